/*
 * Compresses each file directly inside the exporter's backup directory into a ZIP archive when the
 * dialog button is clicked, then passes the archive to a ZipUploadTask. The name joins a UTC
 * timestamp, a translated label and the backup name, and is then reduced to ASCII. The archive is
 * written to the backup directory's parent. If compression throws, the partial archive is deleted
 * and the task receives null instead of a file.
 */
package app.data;

import android.app.Activity;
import android.content.DialogInterface;

import it.Bratatix.calcoliinformatici.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Listener che comprime in un archivio ZIP i file di una cartella
 */
public final class BackupZipClickListener implements DialogInterface.OnClickListener {
    public final BackupConfig exporter;
    public final ExportOptions options;

    public BackupZipClickListener(BackupConfig exporter, ExportOptions options) {
        this.exporter = exporter;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Reference<Activity> activity = exporter.activity;
        boolean completeBackup = options.mode == 0;
        // Genera il nome del file ZIP
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = formatter.format(new Date());
        StringBuilder zipFilenameBuilder = new StringBuilder(date)
                .append("_")
                .append(activity.get().getString(R.string.tr_upload_filename))
                .append("_")
                .append(exporter.backupName.replace(" ", "_"));

        // NFD splits an accented letter into a base letter plus a combining mark, and the regex
        // then drops all non-ASCII characters, so Città becomes Citta, not Citt.
        String fileName = Normalizer.normalize(zipFilenameBuilder.toString(), Normalizer.Form.NFD)
                .replaceAll("[^\\x00-\\x7F]", "");
        if (!completeBackup)
            fileName += "_incomplete";
        fileName += ".zip";
        // The archive sits in the parent directory, so it is never among the files listed for
        // compression below.
        File zipFile = new File(exporter.backupDirectory.getParent(), fileName);
        File backupDirectory = exporter.backupDirectory;

        // Comprime i file della cartella; in caso di errore non viene prodotto alcun archivio
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        BufferedInputStream origin = null;
        try {
            fileOutputStream = new FileOutputStream(zipFile);
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));
            byte data[] = new byte[1024];
            int count;
            // listFiles returns null for a path that is not a readable directory, so the loop
            // throws and the archive is removed.
            File[] listaFile = backupDirectory.listFiles();
            for (File file : listaFile) {
                // A subdirectory cannot be opened by FileInputStream, so any subdirectory aborts
                // the whole archive.
                FileInputStream inputStream = new FileInputStream(file);
                origin = new BufferedInputStream(inputStream, 1024);
                // Aggiunta del file all'archivio
                ZipEntry entry = new ZipEntry(file.getName());
                zipOutputStream.putNextEntry(entry);
                // The last chunk can be shorter than 1024 bytes, which is why only count bytes are
                // written.
                while ((count = origin.read(data, 0, 1024)) != -1) {
                    zipOutputStream.write(data, 0, count);
                    zipOutputStream.flush();
                }
                inputStream.close();
            }
        } catch (Exception e) {
            zipFile.delete();
            zipFile = null;
        } finally {
            // Separate try blocks let each close run even when a stream is still null because its
            // creation failed.
            try {
                zipOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                origin.close();
            } catch (Exception ignored) {
            }
        }

        // Avvia l'operazione in background sull'archivio creato
        new ZipUploadTask(activity.get(), exporter.uploadListener).execute(zipFile);
    }
}
