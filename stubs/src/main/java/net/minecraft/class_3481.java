// Stand-in for BlockTags.
package net.minecraft;

import java.util.Set;

public class class_3481 {
    /**
     * Empty in this stub, so no block ever matches it.
     */
    public static final class_6862<class_2248> field_21953 = new class_6862<>(Set.of());
}
