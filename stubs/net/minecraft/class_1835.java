// Stand-in for the game's TridentItem.
package net.minecraft;

public class class_1835 {
}
