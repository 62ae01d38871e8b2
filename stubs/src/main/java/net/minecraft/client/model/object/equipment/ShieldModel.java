// Stand-in for Minecraft's ShieldModel.
package net.minecraft.client.model.object.equipment;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Unit;

public class ShieldModel extends Model<Unit> {
    public ShieldModel(ModelPart root) {
        super(root);
    }
}
