// Stand-in for Google Mobile Ads' internal mediation adapter creator, under the scrambled name the app
// uses (new g9() passed to the ad loader builder). The stand-in has no mediation adapters.
package h3;

public final class g9 {
}
