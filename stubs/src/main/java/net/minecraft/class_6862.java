// Stand-in for TagKey: the values in the tag.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> values) {}
