// Stand-in for Minecraft's ActionResult: field_5812 is SUCCESS, field_5814 is FAIL.
package net.minecraft;

public enum class_1269 { field_5812, field_5814 }
