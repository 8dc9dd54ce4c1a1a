// Stand-in for the game's hands; field_5810 is the main hand.
package net.minecraft;

public enum class_1268 { field_5810 }
