/*
 * Stand-in for androidx.core's FileProvider (not served from Maven Central): serves the files
 * under the app's files directory as content://<authority>/files/<path>, for reading.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider
{
	private static final String ROOT = "files";

	/**
	 * Only the files directory is mapped, under the root name files; the real FileProvider reads
	 * its roots from the paths XML named in its meta-data.
	 */
	public static Uri getUriForFile(Context context, String authority, File file)
	{
		String root = canonical(context.getFilesDir());
		String path = canonical(file);
		if (!path.startsWith(root + File.separator))
		{
			throw new IllegalArgumentException("Not under the app's files: " + file);
		}
		return new Uri.Builder().scheme("content").authority(authority)
				.path(ROOT + path.substring(root.length())).build();
	}

	private static String canonical(File file)
	{
		try
		{
			return file.getCanonicalPath();
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	private File fileFor(Uri uri)
	{
		File file = new File(getContext().getFilesDir(), uri.getPath().substring(ROOT.length() + 1));
		if (!canonical(file).startsWith(canonical(getContext().getFilesDir()) + File.separator))
		{
			throw new SecurityException("Not under the app's files: " + uri);
		}
		return file;
	}

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		File file = fileFor(uri);
		MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		cursor.addRow(new Object[] {file.getName(), file.length()});
		return cursor;
	}

	@Override
	public String getType(Uri uri)
	{
		String name = fileFor(uri).getName();
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
	{
		// The mode is ignored and the file is always opened read-only; the real FileProvider
		// honours the mode.
		return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		// The real FileProvider deletes the file here, returning 1 or 0.
		throw new UnsupportedOperationException("No external deletes");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("No external updates");
	}
}
