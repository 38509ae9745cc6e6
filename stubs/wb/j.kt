// Stand-in for a premium-helper SDK holder (obfuscated name wb.j) of the configuration access and a
// c_2 object.
package wb

class j(@JvmField val a: db.b_2, @JvmField val b: com.telriro.premiumhelper.c_2)
