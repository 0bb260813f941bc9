// Stand-in for ClientConnection.
package net.minecraft;

public class class_2535 {}
