// Stand-in for the premium-helper SDK's singleton under its plain name: the same class as d_2.
package com.telriro.premiumhelper

typealias PremiumHelper = d_2
