// Stand-in for Style.
package net.minecraft;

/**
 * Holds only these four attributes, unlike Minecraft's Style, which also keeps italic, underline
 * and font.
 */
public record class_2583(Boolean bold, class_124 color, class_2568 hoverEvent, class_2558 clickEvent) {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null);
    public class_2583 method_10982(Boolean bold) { return new class_2583(bold, color, hoverEvent, clickEvent); }
    public class_2583 method_10977(class_124 color) { return new class_2583(bold, color, hoverEvent, clickEvent); }
    public class_2583 method_10949(class_2568 hoverEvent) { return new class_2583(bold, color, hoverEvent, clickEvent); }
    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(bold, color, hoverEvent, clickEvent); }
}
