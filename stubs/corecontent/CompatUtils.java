// Stand-in for androidx.core.content.ContextCompat under another package.
package corecontent;

/**
 * See compat.CompatUtils.
 */
public class CompatUtils extends compat.CompatUtils {
}
