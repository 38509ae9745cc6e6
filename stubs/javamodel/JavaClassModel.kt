// Stands in for kotlin-reflect's Java class model (renamed JavaClass and LightClassOriginKind): its name, fully qualified name, outer class and origin kind.
package javamodel

import names.FqName
import names.Name

interface JavaClassModel {
    val name: Name

    fun fqName(): FqName?

    fun outerClass(): JavaClassModel?

    fun originKind(): OriginKind?
}

enum class OriginKind {
    SOURCE
}
