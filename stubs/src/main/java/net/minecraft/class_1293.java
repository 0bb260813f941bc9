// Stand-in for StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier) {}
