package evlavel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the files whose extension, in any letter case, is one
 * that was added.
 */
public class ExampleFileFilter extends FileFilter{
	private List<String> listExtensions = new ArrayList<String>();

	public void addExtension(String sExtension){
		listExtensions.add(sExtension.toLowerCase());
	}

	public boolean accept(File f){
		if(f.isDirectory())
			return true;
		String sName = f.getName();
		int i = sName.lastIndexOf('.');
		return i >= 0 && listExtensions.contains(sName.substring(i + 1).toLowerCase());
	}

	public String getDescription(){
		String sDescription = "";
		for(String sExtension : listExtensions){
			sDescription += (sDescription.isEmpty() ? "" : ", ") + "*." + sExtension;
		}
		return sDescription;
	}
}
