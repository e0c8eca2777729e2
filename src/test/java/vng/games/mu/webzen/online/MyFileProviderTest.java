/*
 * Writes a file under the app's files directory, asks MyFileProvider for its content URI under
 * AUTHORITY and reads it back through the ContentResolver: bytes, display name, size and MIME
 * type. The resolver can only answer if a provider is registered for that authority.
 */
package vng.games.mu.webzen.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFileProviderTest
{
	private static final String AUTHORITY = "vng.games.mu.webzen.online.fileprovider";

	@Test
	public void sharesAnAppFileByContentUri() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		File file = new File(app.getFilesDir(), "logs/game.txt");
		// Creates the logs folder the file needs.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write("saved".getBytes(StandardCharsets.UTF_8));
		}

		Uri uri = MyFileProvider.getUriForFile(app, AUTHORITY, file);
		// The file's path below the files directory, logs/game.txt, follows the files root
		// segment.
		assertEquals("content://" + AUTHORITY + "/files/logs/game.txt", uri.toString());
		try (InputStream in = app.getContentResolver().openInputStream(uri))
		{
			assertEquals("saved", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null))
		{
			assertTrue(cursor.moveToFirst());
			assertEquals("game.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
			// 5 is the byte length of saved in UTF-8.
			assertEquals(5, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
		}
		// The .txt extension maps to text/plain.
		assertEquals("text/plain", app.getContentResolver().getType(uri));
	}
}
