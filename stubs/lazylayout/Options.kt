// Stands in for a renamed Compose lazy-layout options holder, built with its defaults only.
package lazylayout

class Options
