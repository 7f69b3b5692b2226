/*
 * Declares an empty public class with no fields or methods.
 */
package com.solritia.game.utiltools;

public class AppControls {
}
