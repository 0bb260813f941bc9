// Stand-in for LivingEntity: keeps the effects it took.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    public boolean frostWalker;
    public float field_6283;
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
}
