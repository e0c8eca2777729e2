/*
 * Declares an androidx FileProvider subclass that adds no behavior of its own.
 */
package vng.games.mu.webzen.online;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider
{

}
