// Stands in for an unidentified Google Play services value type (not served); the code only names
// it as a parameter type of AppUtils.checkAndPutEntry.
package components;

public final class ComponentInfo {
}
