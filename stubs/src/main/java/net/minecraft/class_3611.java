// Stand-in for Fluid.
package net.minecraft;

public class class_3611 {
    public class_3610 method_15785() { return new class_3610(this, 0); }
    /**
     * Ignores falling, which Minecraft sets in the returned state.
     */
    public class_3610 method_15729(boolean falling) { return new class_3610(this, 8); }
}
