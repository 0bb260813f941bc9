// Stand-in for FlowerBlock.
package net.minecraft;

public class class_2356 extends class_2261 {
    /**
     * Drops the effect and duration, which FlowerBlock keeps for suspicious stew.
     */
    public class_2356(class_1291 suspiciousStewEffect, int effectDuration, class_2251 settings) { super(settings); }
}
