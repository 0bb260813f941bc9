// Stand-in for BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 block) { return this.block == block; }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains(block); }
    public boolean method_26215() { return block == class_2246.field_10124; }
    /**
     * True for any non-air block; Minecraft checks the face's collision shape.
     */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) { return !method_26215(); }
}
