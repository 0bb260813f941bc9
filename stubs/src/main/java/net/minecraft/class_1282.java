// Stand-in for DamageSource.
package net.minecraft;

public enum class_1282 { field_5867, field_5846 }
