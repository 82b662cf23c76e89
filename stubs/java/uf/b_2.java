// Stand-in for Blurry's BlurFactor (jp.wasabeef:blurry keeps it package-private): the blur
// settings under the obfuscated name the app uses: a width, b height, c radius, d sampling,
// e overlay color.
package uf;

public class b_2 {
    public int a;
    public int b;
    public int c = 25;
    public int d = 1;
    public int e;
}
