// Stands in for kotlin-reflect's Java package fragment provider (renamed): the fragments of a package and the Java classes their scopes find.
package packages

import descriptors.ClassDescriptor
import javamodel.JavaClassModel
import names.FqName
import names.Name

interface PackageIndex {
    fun fragments(fqName: FqName): List<Fragment>

    interface Fragment {
        val memberScope: MemberScope
    }

    interface MemberScope {
        val javaScope: JavaScope
    }

    interface JavaScope {
        fun findClass(name: Name, javaClass: JavaClassModel): ClassDescriptor?
    }
}
