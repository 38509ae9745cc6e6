// Stands in for a renamed Compose UI platform value element, named only as a cast type.
package ui.platform

class Element
