/*
 * Declares no members; it only provides FabImpl as this concrete type.
 */
package app.animation;

import reveal.FabImpl;

public class FabRevealHelper extends FabImpl {
}
