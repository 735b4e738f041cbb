// Stands in for Material's FloatingActionButtonImpl, which material 1.0.0 keeps package-private, so
// no class outside its package can extend it; nothing of it is called here.
package reveal;

public class FabImpl {
}
