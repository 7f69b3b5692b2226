/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solritia.game.xiaomi;

class sdkInfo {

}
