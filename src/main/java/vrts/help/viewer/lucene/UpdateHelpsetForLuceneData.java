package vrts.help.viewer.lucene;

import java.io.File;

/**
 * This updates the helpset such that it has the lucene data generated from the contents of the HTML files.
 */
public class UpdateHelpsetForLuceneData {
	private String m_helpset = null;
	private String m_language = null;
	private String m_helpsetPathPrefix = "..\\";

	/**
	 * Constructor
	 * @param helpset The vxh file that needs to be updated
	 * @param language The desired language that this viewer has to use, use enu, jpn, chi, fra, ita, kor, chs, cht
	 */
	public UpdateHelpsetForLuceneData(String helpset, String language){
		m_helpset = new File(helpset.trim()).getAbsolutePath().replace('\\','/');
		m_language = language;
	}

	/**
	 * Generates the search database and updates the helpset
	 */
	private void update(){
		if (m_helpset == null) 
			return; // no helpset given
		try{
			if (m_helpset.endsWith(".vxh")){
				// if a vxh file is specified, then go ahead and generate the data and directly save it in the parent folder
				String dir = m_helpset.substring(0, m_helpset.lastIndexOf("/")); 
				LuceneSearchDataGenerator obj = new LuceneSearchDataGenerator(dir, m_language);
			    obj.generate();
			} else { 
			// if a jar file is specified, then extract it into a sub-folder called temp
				String dir = "temp";
				int pos = m_helpset.lastIndexOf('/');
				if (pos != -1) {
					String parentDir = m_helpset.substring(0,pos);
					dir = parentDir + "/temp";
					m_helpsetPathPrefix = "";
				} else {
					m_helpsetPathPrefix = ".." + File.separator;
				}
				File folder = new File(dir);
				deleteFolder(folder); // start empty: no pages or index of another help set
				folder.mkdirs();
				// extract the jar file into the folder
			    extractJarFile(m_helpset, folder);
			    // update the search data from the folder where the content has been extracted
			    LuceneSearchDataGenerator obj = new LuceneSearchDataGenerator(dir, m_language);
			    obj.generate();
			    // rebuild the jar file with the folder contents
			    reBuildJarFile(m_helpset, folder);
			    deleteFolder(folder);
			}
		} catch (Exception e){
			e.printStackTrace();
			System.out.println("Error: Help set not updated");
		}
	}
	
	private void extractJarFile(String jarFileName, File folder) throws Exception{
		String[] command = {"jar", "-xf", m_helpsetPathPrefix + m_helpset};
		Process jarProcess = Runtime.getRuntime().exec(command, null, folder);
		if (jarProcess.waitFor() != 0) {
			throw new Exception("Could not Extract Jar file");
		}
	}
	
	private void deleteFolder(File folder){
		File[] files = folder.listFiles();
		if (files != null)
			for (int i = 0; i < files.length; i++)
				deleteFolder(files[i]);
		folder.delete();
	}
	
	private void reBuildJarFile(String jarFile, File folder) throws Exception{
		String[] command = {"jar", "cf", m_helpsetPathPrefix + m_helpset, "."};
		Process jarProcess = Runtime.getRuntime().exec(command, null, folder);
		if (jarProcess.waitFor() != 0) {
			throw new Exception("Could not re-generate Jar file");
		}
	}
	
	/**
	 * Main function that executes the generating of data for search
	 */
	public static void main(String argv[]){
        if(argv.length < 2 || argv.length > 2){
                System.out.println("Usage => java vrts.help.viewer.lucene.UpdateHelpsetForLuceneData <Helpset, .vxh or .vxa file> <Language Code>");
                System.out.println("");
                System.out.println("          Languages            Code");
                System.out.println("          English              enu");
                System.out.println("          Japanese             jpn");
                System.out.println("          Simplified Chinese   chs");
                System.out.println("          Traditional Chinese  cht");
                System.out.println("          French               fra");
                System.out.println("          Korean               kor");
                System.out.println("          Italian              ita");
                return;
        } else {
                UpdateHelpsetForLuceneData obj = new UpdateHelpsetForLuceneData(argv[0], argv[1]);
                obj.update();
        }
	}
}
