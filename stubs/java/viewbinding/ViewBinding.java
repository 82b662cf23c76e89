// Stand-in: another name under which 6 binding classes implement androidx.viewbinding.ViewBinding.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
