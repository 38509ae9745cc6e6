// Stands in for kotlin-reflect's Java class model (renamed JavaClass and LightClassOriginKind): its name, fully qualified name and outer class.
package javamodel

import names.FqName
import names.Name

interface JavaClassModel {
    val name: Name

    fun fqName(): FqName?

    fun outerClass(): JavaClassModel?
}

enum class OriginKind {
    SOURCE
}
