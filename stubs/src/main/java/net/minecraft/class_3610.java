// Stand-in for FluidState.
package net.minecraft;

public record class_3610(class_3611 fluid, int method_15761) {
    public boolean method_15767(class_6862<class_3611> tag) { return tag.values().contains(fluid); }
    public boolean method_15769() { return fluid == class_3612.field_15906; }
}
