// Stand-in for Fabric Loader's class loading: a child-first loader that passes class bytes through the real Mixin.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinLoader extends ClassLoader {
    static final ClassLoader PARENT = MixinLoader.class.getClassLoader();
    // Shared with the parent: Mixin and ASM, JUnit (else Jupiter finds no tests), the entrypoint interfaces, this package
    private static final List<String> PARENT_FIRST = List.of("java.", "org.spongepowered.", "org.objectweb.asm.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "net.fabricmc.api.", MixinLoader.class.getPackageName() + ".");
    private final IMixinTransformer transformer;
    private final List<String> mixinPackages;

    // Boots Mixin with every config at once: configs added after the first transformed class are ignored
    MixinLoader(List<String> configs) {
        super(PARENT);
        MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MiniMixinService.phaseSetter.accept(MixinEnvironment.Phase.DEFAULT); // else no mixin is applied
        transformer = MiniMixinService.transformerFactory().createTransformer(); // becomes the active one
        mixinPackages = Mixins.getConfigs().stream().map(config -> config.getConfig().getMixinPackage()).toList();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parentFirst(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try {
                    bytes = transformer.transformClassBytes(name, name, bytes(name));
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    private boolean parentFirst(String name) {
        if (PARENT_FIRST.stream().anyMatch(name::startsWith) || mixinPackages.stream().anyMatch(name::startsWith)) {
            return true;
        }
        URL url = PARENT.getResource(name.replace('.', '/') + ".class");
        return url != null && "jrt".equals(url.getProtocol()); // the JDK's own classes
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
