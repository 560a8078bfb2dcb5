/*
 * Builds a fixed reference of Unix shell commands, grouped into six titled sections: files,
 * permissions, archives, apt-get packages, users and system. Each section pairs a string resource
 * ID for its title with a list of PrefixedLabel entries. Each entry is built from a description
 * resource ID, a command string such as "cp -r", and either a parameter placeholder such as
 * "source1 [source2 …] destination" or null. The whole table lives in the static sections list,
 * which is created once when the class is initialized and can be read without making any instance.
 * Adding a command means adding a literal entry to the matching array.
 */
package app.calc.color;

import app.constants2.Strings;

import com.google.android.material.behavior.KYSl.fNdbqUYcOkRqTj;

import java.util.Arrays;

import it.Bratatix.calcoliinformatici.R;

import java.util.List;

/**
 * @p  name: UnixCommandSection
 * @d  desc: Classe che raggruppa i comandi Unix mostrati dal riferimento
 */
public final class UnixCommandSection {
    /**
     * Android string resource ID for the section heading, taken from the generated R class. It
     * holds an int, not the text, so a caller must resolve it through resources before showing it.
     * It is final and public, so a section's heading cannot change after construction. Nothing
     * here checks that the ID is valid or distinct from other sections.
     */
    public final int titleRes;
    /**
     * Entries of the section in declaration order. In the sections table each list comes from
     * Arrays.asList over an array, so it is fixed-size: set can replace an element, but add or
     * remove throw UnsupportedOperationException. Description IDs are not unique keys.
     * R.string.unix_c_help is shared by four entries across two sections, and unix_c_shutdown and
     * unix_c_cpuinfo each cover two alternative commands, so code that looks entries up by
     * description ID would find more than one.
     */
    public final List<PrefixedLabel> commands;

    /** @f  name: sections
     *  @d  desc: Sezioni dei comandi Unix
     */
    public static final List<UnixCommandSection> sections = Arrays.asList(new UnixCommandSection[]{
            new UnixCommandSection(R.string.unix_c_files, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_ls_current, "ls", null),
                    new PrefixedLabel(R.string.unix_c_ls_path, "ls", "dirpath"),
                    new PrefixedLabel(R.string.unix_c_cd_path, "cd", "dirpath"),
                    new PrefixedLabel(R.string.unix_c_cd, "cd", null),
                    new PrefixedLabel(R.string.unix_c_cd_dotdot, "cd", ".."),
                    new PrefixedLabel(R.string.unix_c_cp, "cp", "source1 [source2 …] destination"),
                    new PrefixedLabel(R.string.unix_c_cp_r, "cp -r", "source1 [source2 …] destination"),
                    new PrefixedLabel(R.string.unix_c_mv_move, "mv", "source destination"),
                    new PrefixedLabel(R.string.unix_c_mv_rename, "mv", "oldname newname"),
                    new PrefixedLabel(R.string.unix_c_rm_file, "rm", "file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_rm_dir, "rmdir", "dir1 [dir2 …]"),
                    new PrefixedLabel(R.string.unix_c_rm_rf, "rm -rf", "dir [dir2 …]"),
                    new PrefixedLabel(R.string.unix_c_touch, "touch", "file"),
                    new PrefixedLabel(R.string.unix_c_mkdir, Strings.mkdirName, "dir"),
                    new PrefixedLabel(R.string.unix_c_pwd, "pwd", null),
                    new PrefixedLabel(R.string.unix_c_cat, "cat", "file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_more, "more", "file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_head, "head", "file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_tail, "tail", "file1 [file2 …]")
            })),
            new UnixCommandSection(R.string.unix_c_permissions, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_chmod_ugo, "chmod", "ugo file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_chmod_simb, "chmod", "reference operator mode file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_chown_user, "chown", "user file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_chown_group, "chown", "user:group file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_chown_r, "chown -R", "user dir1 [dir2 …]"),
                    new PrefixedLabel(R.string.unix_c_chgrp, "chgrp", "group file1 [file2 …]"),
                    new PrefixedLabel(R.string.unix_c_chgrp_r, "chgrp -R", "group dir1 [dir2 …]"),
                    new PrefixedLabel(R.string.unix_c_ls_l, "ls -l", "file")
            })),
            new UnixCommandSection(R.string.unix_c_archives, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_tar_cf, "tar -cf", "archivename file1 [file2 ...]"),
                    new PrefixedLabel(R.string.unix_c_tar_czf, "tar -czf", "archivename file1 [file2 ...]"),
                    new PrefixedLabel(R.string.unix_c_tar_xf, "tar -xf", "archivename"),
                    new PrefixedLabel(R.string.unix_c_tar_tvf, "tar -tvf", "archivename"),
                    new PrefixedLabel(R.string.unix_c_help, "tar --help", null),
                    new PrefixedLabel(R.string.unix_c_gzip, "gzip", "file"),
                    new PrefixedLabel(R.string.unix_c_gzip, "gzip", "filename.gz file1 [file2 ...]"),
                    new PrefixedLabel(R.string.unix_c_gunzip, "gunzip", "file1 [file2 ...]"),
                    new PrefixedLabel(R.string.unix_c_help, "gzip --help", null),
                    new PrefixedLabel(R.string.unix_c_gunzip, "unzip", "file1 [file2 ...]"),
                    new PrefixedLabel(R.string.unix_c_help, "unzip --help", null)
            })),
            new UnixCommandSection(R.string.unix_c_apt, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_apt_install, "sudo apt-get install", fNdbqUYcOkRqTj.lQAOjIkB),
                    new PrefixedLabel(R.string.unix_c_apt_f_install, "sudo apt-get -f install", fNdbqUYcOkRqTj.lQAOjIkB),
                    new PrefixedLabel(R.string.unix_c_apt_remove, "sudo apt-get remove", fNdbqUYcOkRqTj.lQAOjIkB),
                    new PrefixedLabel(R.string.unix_c_apt_p_remove, "sudo apt-get --purge remove", fNdbqUYcOkRqTj.lQAOjIkB),
                    new PrefixedLabel(R.string.unix_c_apt_autoremove, "sudo apt-get autoremove", fNdbqUYcOkRqTj.lQAOjIkB),
                    new PrefixedLabel(R.string.unix_c_apt_update, "sudo apt-get update", null),
                    new PrefixedLabel(R.string.unix_c_apt_upgrade, "sudo apt-get upgrade", null),
                    new PrefixedLabel(R.string.unix_c_apt_dist_upgrade, "sudo apt-get dist-upgrade", null),
                    new PrefixedLabel(R.string.unix_c_help, "apt-get", null)
            })),
            new UnixCommandSection(R.string.unix_c_users, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_adduser, "sudo adduser", "username"),
                    new PrefixedLabel(R.string.unix_c_userdel, "sudo userdel", "username"),
                    new PrefixedLabel(R.string.unix_c_userdel_r, "sudo userdel -r", "username"),
                    new PrefixedLabel(R.string.unix_c_passwd, "sudo passwd", "username"),
                    new PrefixedLabel(R.string.unix_c_passwd_d, "sudo passwd", "username -d")
            })),
            new UnixCommandSection(R.string.unix_c_system, Arrays.asList(new PrefixedLabel[]{
                    new PrefixedLabel(R.string.unix_c_shutdown, "sudo halt", null),
                    new PrefixedLabel(R.string.unix_c_shutdown, "sudo shutdown -h now", null),
                    new PrefixedLabel(R.string.unix_c_reboot, "sudo reboot", null),
                    new PrefixedLabel(R.string.unix_c_top, "top", null),
                    new PrefixedLabel(R.string.unix_c_kill, "kill", "pid"),
                    new PrefixedLabel(R.string.unix_c_free, "free", null),
                    new PrefixedLabel(R.string.unix_c_fdisk_l, "fdisk -l", null),
                    new PrefixedLabel(R.string.unix_c_df, "df", null),
                    new PrefixedLabel(R.string.unix_c_cpuinfo, "cat /proc/cpuinfo", null),
                    new PrefixedLabel(R.string.unix_c_cpuinfo, "lscpu", null),
                    new PrefixedLabel(R.string.unix_c_uptime, "uptime", null),
                    new PrefixedLabel(R.string.unix_c_uname, "uname -a", null),
                    new PrefixedLabel(R.string.unix_c_lsusb, "lsusb", null),
                    new PrefixedLabel(R.string.unix_c_ifconfig, "ifconfig", null),
                    new PrefixedLabel(R.string.unix_c_iwconfig, "iwconfig", null),
                    new PrefixedLabel(R.string.unix_c_wget, "wget", "url"),
                    new PrefixedLabel(R.string.unix_c_ping, "ping", "host"),
                    new PrefixedLabel(R.string.unix_c_hostname, "hostname", null),
                    new PrefixedLabel(R.string.unix_c_whoami, "whoami", null)
            }))
    });

    /**
     * @d  name: UnixCommandSection
     * @p  desc: Crea la sezione dei comandi Unix.
     * @p  param: titleRes -> ID della risorsa stringa del titolo
     * @p  param: commands -> Comandi con placeholder dei parametri
     */
    public UnixCommandSection(int titleRes, List<PrefixedLabel> commands) {
        // Stores the title ID as given. A zero or unknown ID is accepted here and only shows up
        // when a caller tries to resolve it. The constructor runs while the static sections list
        // is still being built, so it must not read sections itself, which is still null at that
        // point.
        this.titleRes = titleRes;
        // Keeps a reference to the caller's list rather than a copy, so the section shares that
        // list with whoever built it, and any later set on the list is seen through this field. A
        // null list is not rejected. Where a command takes no argument, the entry's third argument
        // is null, as in ("pwd", null). ("ls", null) and ("ls", "dirpath") are two entries for the
        // same command, told apart by their placeholder and description ID.
        this.commands = commands;
    }
}
