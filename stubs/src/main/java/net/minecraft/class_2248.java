// Stand-in for Block.
package net.minecraft;

import java.util.Random;

public class class_2248 extends class_4970 {
    public class_2248(class_2251 settings) { super(settings); }
    /**
     * A new state on each call, not one stored default.
     */
    public class_2680 method_9564() { return new class_2680(this); }
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {}
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
}
