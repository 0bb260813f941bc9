// Stand-in for AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        /**
         * Returns blank settings, unlike Minecraft's copy, which copies the block's settings.
         */
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
    }
    public class_4970(class_2251 settings) {}
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }
}
