// Stands in for Crashlytics' BreadcrumbHandler under the R8 name l8.a_2.
package l8;

public interface a_2 {
}
