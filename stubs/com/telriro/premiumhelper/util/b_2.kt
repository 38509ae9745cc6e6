// Stand-in for a premium-helper SDK util type (obfuscated util.b_2) that the splash's init-wait state
// (splash.WaitForInitCompleteContinuation.L$0) can keep; the stand-in's wait keeps nothing in it.
package com.telriro.premiumhelper.util

class b_2
