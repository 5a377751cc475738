// Stand-in for Minecraft's MutableText.
package net.minecraft;

public record class_5250(String key, class_124 formatting) implements class_2561 {
    public class_5250 method_27692(class_124 formatting) { return new class_5250(key, formatting); }
    /**
     * Gives the key itself, where Minecraft gives the translated text.
     */
    public String getString() { return key; }
}
