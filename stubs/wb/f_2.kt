// Stand-in for a premium-helper SDK object (obfuscated name wb.f_2) made from the configuration
// access and a c_2 object.
package wb

class f_2(@JvmField val a: db.b_2, @JvmField val b: com.telriro.premiumhelper.c_2)
