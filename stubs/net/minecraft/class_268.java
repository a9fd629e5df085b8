// Stand-in for Minecraft's Team.
package net.minecraft;

public class class_268 {
    private final String name;
    /**
     * Public here, while Minecraft keeps this field private.
     */
    public class_270.class_272 rule;

    class_268(String name) { this.name = name; }

    public void method_1149(class_270.class_272 rule) { this.rule = rule; }

    public String method_1197() { return name; }
}
