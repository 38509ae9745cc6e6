// Stand-in for a premium-helper SDK object (obfuscated name c_2) that the tree only carries from a
// wb.j holder into wb.f_2.
package com.telriro.premiumhelper

class c_2
