// Stand-in for ServerPlayerEntity: keeps its messages and where it was teleported.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    public class_3218 world;
    public double x, y, z;
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public void method_43496(class_2561 message) { messages.add(message); }
    /**
     * Ignores yaw and pitch, which Minecraft's teleport applies to the player.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world; this.x = x; this.y = y; this.z = z;
    }
}
