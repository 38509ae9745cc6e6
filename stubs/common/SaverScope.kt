// Stands in for Compose's SaverScope (renamed): the same stand-in as A0.w_2.
package common

typealias SaverScope = A0.w_2
