/*
 * Holds the player's saved progress as public int fields (unlocked level, money, truck unlocks,
 * four groups of five upgrade values, ads and five loc values) and keeps them in two copies: a
 * private binary app file and a text file in the external Download folder. Every write* method
 * sets its fields and then calls WriteSettings, which saves all 31 values at once, binary first
 * and then text. ReadSettings loads them back from the private file, or else from the text file,
 * or else from built-in defaults that it then saves. Both formats depend on the same fixed field
 * order.
 */
package she.games.ratRodRacing;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Scanner;

public class PlayerProfileManager {	
	private static final String TAG = "MEDIA";
	
	private GameLogicController gameLogicController;
	
	/**
	 * Highest level counted as completed; -1 makes isLevelUnlocked accept any level.
	 */
	public int unlockedLevelId;
	
	public int money;
	public int truckUnlock2 = 0;
	public int truckUnlock3 = 0;
	public int truckUnlock4 = 0;
	
	/**
	 * Four groups of five values, each group set by the writeLevelsN method with the same digit.
	 * These initial 1s apply only until ReadSettings loads stored values or its defaults.
	 */
	public int accelLev1 = 1;
	public int speedLev1 = 1;
	public int handlLev1 = 1;
	public int tiresLev1 = 1;
	public int turboLev1 = 1;
	
	public int accelLev2 = 1;
	public int speedLev2 = 1;
	public int handlLev2 = 1;
	public int tiresLev2 = 1;
	public int turboLev2 = 1;
	
	public int accelLev3 = 1;
	public int speedLev3 = 1;
	public int handlLev3 = 1;
	public int tiresLev3 = 1;
	public int turboLev3 = 1;
	
	public int accelLev4 = 1;
	public int speedLev4 = 1;
	public int handlLev4 = 1;
	public int tiresLev4 = 1;
	public int turboLev4 = 1;
	
	public int ads = 0;
	
	public int loc2 = 0;
	public int loc3 = 0;
	public int loc4 = 0;
	public int loc5 = 0;
	public int loc6 = 0;
	
	public boolean firstLoad = true;
	
    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    
    /**
     * Unlike the writable check, a read-only mount also counts here.
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }
	
    /**
     * Mirrors all 31 fields into a text file in the Download folder of external storage. Values
     * are written one decimal per line in WriteSettings order, with no newline after the last. The
     * file is overwritten each time, and any failure is only printed.
     */
    private void writeToSDFile(){
        // Find the root of the external storage.
        File root = android.os.Environment.getExternalStorageDirectory();                
        
        File dir = new File (root.getAbsolutePath() + "/Download");
        // mkdirs leaves an existing folder alone. Its result is not checked, so a failure here
        // shows up as the FileNotFoundException below.
        dir.mkdirs();
        File file = new File(dir, "settingsKLR1991.txt");
        

        try {
            FileOutputStream f = new FileOutputStream(file);        
            PrintWriter pw = new PrintWriter(f);
            pw.print(unlockedLevelId); pw.println();
            pw.print(money); pw.println();
            pw.print(truckUnlock2); pw.println();
            pw.print(truckUnlock3); pw.println();
            pw.print(truckUnlock4); pw.println();
            pw.print(accelLev1); pw.println();
            pw.print(speedLev1); pw.println();
            pw.print(handlLev1); pw.println();
            pw.print(tiresLev1); pw.println();
            pw.print(turboLev1); pw.println();
            pw.print(accelLev2); pw.println();
            pw.print(speedLev2); pw.println();
            pw.print(handlLev2); pw.println();
            pw.print(tiresLev2); pw.println();
            pw.print(turboLev2); pw.println();
            pw.print(accelLev3); pw.println();
            pw.print(speedLev3); pw.println();
            pw.print(handlLev3); pw.println();
            pw.print(tiresLev3); pw.println();
            pw.print(turboLev3); pw.println();
            pw.print(accelLev4); pw.println();
            pw.print(speedLev4); pw.println();
            pw.print(handlLev4); pw.println();
            pw.print(tiresLev4); pw.println();
            pw.print(turboLev4); pw.println();
            pw.print(ads); pw.println();
            pw.print(loc2); pw.println();
            pw.print(loc3); pw.println();
            pw.print(loc4); pw.println();
            pw.print(loc5); pw.println();
            pw.print(loc6);
            
            // Flushing before close pushes the buffered text out to the file stream.
            pw.flush();
            pw.close();
            f.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
       	}
    }
    
	/**
	 * Opens the same text file and reads it line by line to the end, keeping none of the values.
	 */
	private void readRaw(){
	    File root = android.os.Environment.getExternalStorageDirectory();
        try {
            FileInputStream is = new FileInputStream(root.getAbsolutePath() + "/Download/settingsKLR1991.txt");
            
            InputStreamReader isr = new    InputStreamReader(is);
            BufferedReader br = new    BufferedReader(isr, 8192);    // 2nd arg is buffer size
            
            try {    
                    String line;
                    while (true) {
                        line = br.readLine();
                        // readLine() returns null if no more lines in the file
                        if(line == null)    break;
                    }

                    isr.close();
                    is.close();
                    br.close();

            } catch (IOException e) {
				e.printStackTrace();
            }

           } catch (FileNotFoundException e) {
           e.printStackTrace();
        }
	}
	
	/**
	 * Only level and money are set here; the other fields keep their initializers until
	 * ReadSettings runs. Every write* method saves all fields, so ReadSettings must run before any
	 * of them, or these starting values replace the stored profile.
	 */
	public PlayerProfileManager(GameLogicController gameLogicController){
		this.gameLogicController = gameLogicController;
		
		unlockedLevelId = 0;
		money = 500;
	}
	
    /**
     * A level is open if it is at most one past the last completed one: with unlockedLevelId 2,
     * levels up to 3 pass and 4 fails. The value -1 opens every level.
     */
    public boolean isLevelUnlocked(int levelId){
    	return((unlockedLevelId + 1 >= levelId) || unlockedLevelId == -1);
    }
    
    /**
     * Advances by exactly one whenever the given level is beyond the current mark, however far
     * beyond: from 2, finishing level 5 gives 3, and finishing level 1 leaves it at 2. The profile
     * is saved even when nothing changed.
     */
    public void increaseUnlockedLevelNumber(int levelId){
    	if (levelId > unlockedLevelId) unlockedLevelId++;
    	WriteSettings();
    }
    
    /**
     * Replaces the stored amount with the argument rather than adding to it, so callers pass the
     * new total.
     */
    public void writeMoney(int newMoney){
    	money = newMoney;
    	WriteSettings();
    }
    
    public void writeTruckUnlock(int t2, int t3, int t4){
    	truckUnlock2 = t2;
    	truckUnlock3 = t3;
    	truckUnlock4 = t4;
    	WriteSettings();
    }
    
    /**
     * Sets group 1 in the order accel, speed, handling, tires, turbo and saves. writeLevels2 to
     * writeLevels4 do the same for their own groups.
     */
    public void writeLevels1(int a, int s, int h, int ti, int tu){
    	accelLev1 = a;
    	speedLev1 = s;
    	handlLev1 = h;
    	tiresLev1 = ti;
    	turboLev1 = tu;
    	WriteSettings();
    }
    
    public void writeLevels2(int a, int s, int h, int ti, int tu){
    	accelLev2 = a;
    	speedLev2 = s;
    	handlLev2 = h;
    	tiresLev2 = ti;
    	turboLev2 = tu;
    	WriteSettings();
    }
    
    public void writeLevels3(int a, int s, int h, int ti, int tu){
    	accelLev3 = a;
    	speedLev3 = s;
    	handlLev3 = h;
    	tiresLev3 = ti;
    	turboLev3 = tu;
    	WriteSettings();
    }
    
    public void writeLevels4(int a, int s, int h, int ti, int tu){
    	accelLev4 = a;
    	speedLev4 = s;
    	handlLev4 = h;
    	tiresLev4 = ti;
    	turboLev4 = tu;
    	WriteSettings();
    }
    
    public void writeAd(int a){
    	ads = a;
    	WriteSettings();
    }
    
    public void writeLoc(int l2, int l3, int l4, int l5, int l6){
    	loc2 = l2;
    	loc3 = l3;
    	loc4 = l4;
    	loc5 = l5;
    	loc6 = l6;
    	WriteSettings();
    }
    
    /**
     * Saves all 31 fields as 4-byte big-endian ints (124 bytes) to the private file, then rewrites
     * the external text copy. Open and write errors are swallowed, and the text copy is written
     * even when the binary save fails.
     */
    private void WriteSettings(){
    	String FILENAME = "settings2";
    	FileOutputStream fos = null;
		try {
			   fos = gameLogicController.openFileOutput(FILENAME, gameLogicController.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
		}
    	         
    	try {
            DataOutputStream dos = new DataOutputStream(fos);
            
            // This order is the file format. ReadSettings reads the fields back in exactly this
            // sequence, so adding or moving a field means changing both sides.
            dos.writeInt(unlockedLevelId);
            dos.writeInt(money);
            dos.writeInt(truckUnlock2);
            dos.writeInt(truckUnlock3);
            dos.writeInt(truckUnlock4);
            dos.writeInt(accelLev1);
            dos.writeInt(speedLev1);
            dos.writeInt(handlLev1);
            dos.writeInt(tiresLev1);
            dos.writeInt(turboLev1);
            dos.writeInt(accelLev2);
            dos.writeInt(speedLev2);
            dos.writeInt(handlLev2);
            dos.writeInt(tiresLev2);
            dos.writeInt(turboLev2);
            dos.writeInt(accelLev3);
            dos.writeInt(speedLev3);
            dos.writeInt(handlLev3);
            dos.writeInt(tiresLev3);
            dos.writeInt(turboLev3);
            dos.writeInt(accelLev4);
            dos.writeInt(speedLev4);
            dos.writeInt(handlLev4);
            dos.writeInt(tiresLev4);
            dos.writeInt(turboLev4);
            dos.writeInt(ads);
            dos.writeInt(loc2);
            dos.writeInt(loc3);
            dos.writeInt(loc4);
            dos.writeInt(loc5);
            dos.writeInt(loc6);
        } catch (IOException e) {}
    	
    	try {
			fos.close();
		} catch (IOException e) {
		}
    	
    	writeToSDFile();
    }
    
    /**
     * Loads the profile in three tiers. If the private binary file opens, it reads the 31 ints in
     * WriteSettings order. If not, it imports the external text file and saves that in both forms.
     * If neither exists, it sets first-run defaults and saves them.
     */
    public void ReadSettings(){
    	String FILENAME = "settings2";
    	FileInputStream fis = null;
    	DataInputStream dis = new DataInputStream(fis);
        
    	File root = android.os.Environment.getExternalStorageDirectory();    
    	
		try {
			   // A missing private file lands in this catch block, which handles both fallbacks
			   // and always returns.
			   fis = gameLogicController.openFileInput(FILENAME);
		} catch (FileNotFoundException e) {
	        // File not found O_O
	        // if we are loading for the first time we will
	        // return this state
			FileInputStream is;
			try {
				is = new FileInputStream(root.getAbsolutePath() + "/Download/settingsKLR1991.txt");
			} catch (FileNotFoundException e1) {
			    // Neither file exists, so starting values are used. Upgrade levels differ per
			    // group; group 1 starts at 2, 2, 3, 1, 2. Saving them means the next read finds a
			    // file.
			    unlockedLevelId = 0;
			    money = 500;
			    truckUnlock2 = 0;
			    truckUnlock3 = 0;
			    truckUnlock4 = 0;
			    accelLev1 = 2;
			    speedLev1 = 2;
			    handlLev1 = 3;
			    tiresLev1 = 1;
			    turboLev1 = 2;
			    accelLev2 = 2;
			    speedLev2 = 3;
			    handlLev2 = 1;
			    tiresLev2 = 2;
			    turboLev2 = 3;
			    accelLev3 = 3;
			    speedLev3 = 2;
			    handlLev3 = 3;
			    tiresLev3 = 1;
			    turboLev3 = 3;
			    accelLev4 = 3;
			    speedLev4 = 3;
			    handlLev4 = 2;
			    tiresLev4 = 2;
			    turboLev4 = 3;
			    ads = 0;
			    loc2 = 0;
			    loc3 = 0;
			    loc4 = 0;
			    loc5 = 0;
			    loc6 = 0;

			    WriteSettings();
			    
			            return;			
			            
			}
            
            InputStreamReader isr = new    InputStreamReader(is);
            BufferedReader br = new    BufferedReader(isr, 8192);    // 2nd arg is buffer size
            
            try {    
                 
            	// The Scanner reads whitespace-separated ints straight from the file stream.
            	Scanner scan = new Scanner(is);

                // Each field is read only if another int follows, so a short or damaged text file
                // fills fields from the front and stops at the first missing or non-numeric token.
                // Later fields keep their current values: a file holding only 3 and 800 sets just
                // unlockedLevelId and money.
                if(scan.hasNextInt()){ unlockedLevelId    = scan.nextInt(); if(scan.hasNextInt()){
                money    = scan.nextInt(); if(scan.hasNextInt()){
                truckUnlock2    = scan.nextInt(); if(scan.hasNextInt()){
                truckUnlock3    = scan.nextInt(); if(scan.hasNextInt()){
                truckUnlock4    = scan.nextInt(); if(scan.hasNextInt()){
                accelLev1    = scan.nextInt(); if(scan.hasNextInt()){
                speedLev1    = scan.nextInt(); if(scan.hasNextInt()){
                handlLev1    = scan.nextInt(); if(scan.hasNextInt()){
                tiresLev1    = scan.nextInt(); if(scan.hasNextInt()){
                turboLev1    = scan.nextInt(); if(scan.hasNextInt()){
                accelLev2    = scan.nextInt(); if(scan.hasNextInt()){
                speedLev2    = scan.nextInt(); if(scan.hasNextInt()){
                handlLev2    = scan.nextInt(); if(scan.hasNextInt()){
                tiresLev2    = scan.nextInt(); if(scan.hasNextInt()){
                turboLev2    = scan.nextInt(); if(scan.hasNextInt()){
                accelLev3    = scan.nextInt(); if(scan.hasNextInt()){
                speedLev3    = scan.nextInt(); if(scan.hasNextInt()){
                handlLev3    = scan.nextInt(); if(scan.hasNextInt()){
                tiresLev3    = scan.nextInt(); if(scan.hasNextInt()){
                turboLev3    = scan.nextInt(); if(scan.hasNextInt()){
                accelLev4    = scan.nextInt(); if(scan.hasNextInt()){
                speedLev4    = scan.nextInt(); if(scan.hasNextInt()){
                handlLev4    = scan.nextInt(); if(scan.hasNextInt()){
                tiresLev4    = scan.nextInt(); if(scan.hasNextInt()){
                turboLev4    = scan.nextInt(); if(scan.hasNextInt()){
                ads    = scan.nextInt(); if(scan.hasNextInt()){
                loc2    = scan.nextInt(); if(scan.hasNextInt()){
                loc3    = scan.nextInt(); if(scan.hasNextInt()){
                loc4    = scan.nextInt(); if(scan.hasNextInt()){
                loc5    = scan.nextInt(); if(scan.hasNextInt()){
                loc6    = scan.nextInt();
                }}}}}}}}}}
                }}}}}}}}}}
                }}}}}}}}}}
                }
                
                            

                    isr.close();
                    is.close();
                    br.close();
                    // Saving after the import writes the private binary file, so later calls read
                    // that file instead of the text copy.
                    WriteSettings();

            } catch (IOException e2) {
            }

        	   return;
		}
    	         
    	try {
            dis = new DataInputStream(fis);
            
            // Values are read in WriteSettings order. A file shorter than 124 bytes ends in an
            // EOFException, caught below; fields read before it keep their new values and the rest
            // stay unchanged.
            unlockedLevelId = dis.readInt();
            money = dis.readInt();
            truckUnlock2 = dis.readInt();
            truckUnlock3 = dis.readInt();
            truckUnlock4 = dis.readInt();
            accelLev1 = dis.readInt();
            speedLev1 = dis.readInt();
            handlLev1 = dis.readInt();
            tiresLev1 = dis.readInt();
            turboLev1 = dis.readInt();
            accelLev2 = dis.readInt();
            speedLev2 = dis.readInt();
            handlLev2 = dis.readInt();
            tiresLev2 = dis.readInt();
            turboLev2 = dis.readInt();
            accelLev3 = dis.readInt();
            speedLev3 = dis.readInt();
            handlLev3 = dis.readInt();
            tiresLev3 = dis.readInt();
            turboLev3 = dis.readInt();
            accelLev4 = dis.readInt();
            speedLev4 = dis.readInt();
            handlLev4 = dis.readInt();
            tiresLev4 = dis.readInt();
            turboLev4 = dis.readInt();
            ads = dis.readInt();
            loc2 = dis.readInt();
            loc3 = dis.readInt();
            loc4 = dis.readInt();
            loc5 = dis.readInt();
            loc6 = dis.readInt();

        } catch (IOException e) {}
    	
    	try {
			// The stream is closed whether or not all reads succeeded.
			fis.close();
		} catch (IOException e) {}
    	
    }
}
