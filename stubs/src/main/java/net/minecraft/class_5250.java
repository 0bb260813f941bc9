// Stand-in for MutableText: its string, style and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String string;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = class_2583.field_24360;
    protected class_5250(String string) { this.string = string; }
    public static class_5250 method_43477(class_7417 content) { return new class_5250(content.string()); }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }
    /**
     * Always sets formatting as a color, whereas Minecraft applies codes like bold as style flags.
     */
    public class_5250 method_27692(class_124 formatting) { return method_27694(style -> style.method_10977(formatting)); }
    public String getString() { return siblings.stream().map(class_2561::getString).reduce(string, String::concat); }
}
