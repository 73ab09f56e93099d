// Stand-in for the searchable spinner dialog library: told which item was picked and its position in the given list.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
