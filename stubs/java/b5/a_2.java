// Stand-in: the obfuscated name under which 32 binding classes implement androidx.viewbinding.ViewBinding.
package b5;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
