/*
 * Stores and reads strings in named MIDP record stores through one shared static RecordStore
 * handle. Each write or read opens the named store, creating it if it is absent, does its work and
 * closes it in a finally block. That is why callers never open or close stores themselves. Any
 * exception is printed to standard error and swallowed. A failed or empty read yields an empty
 * Vector or null.
 */
package evraria;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class RMS_Store { 
     	
    private static RecordStore record;
    static String REC_STORE="SORT";
    
   /**
    * Updates both the shared name and the shared handle. Passing true makes openRecordStore create
    * the store when no store with that name exists yet.
    */
   public static void openRecord(String REC_NAME){
   	REC_STORE=REC_NAME;
       try{ record=RecordStore.openRecordStore(REC_STORE,true);}
       catch (Exception e){db(e.toString());}
   }
   
   public static void closeRecord(){   
   	try{record.closeRecordStore();}
           catch (Exception e){ db(e.toString());}
   }

   //delete Recordstore
   public static void deleteRecord(String REC_TO_DELETE){
   	// MIDP returns null from listRecordStores when the suite owns no stores, so deletion is
   	// attempted only if at least one store exists.
   	if(RecordStore.listRecordStores()!=null){
   	try{
   	RecordStore.deleteRecordStore(REC_TO_DELETE);
   	//print the remaining record stores
   	if(RecordStore.listRecordStores()!=null){
	String[] s = RecordStore.listRecordStores(); 		
		for(int i=0;i<RecordStore.listRecordStores().length;i++){
			System.out.println(")))))"+s[i].toString());
			}
		System.out.println("l--e--n--g--t--h"+RecordStore.listRecordStores().length);
		}
   }catch(Exception e){
   	db(e.toString());
   }
   	}
   }
   
   /**
    * Each call appends a new record and never replaces an earlier one. The string is converted
    * with the platform default encoding.
    */
   public static void writeRecord(String REC_TO_WRITE,String DATA_TO_WRITE){	
	openRecord(REC_TO_WRITE);
	byte[] rec=DATA_TO_WRITE.getBytes();        
	try{record.addRecord(rec,0,rec.length); }
	catch(Exception e){ db(e.toString());}
	finally{ closeRecord(); }
   } 
   	
   /**
    * Returns every record as a String, in the order the Comparator gives. The Vector is empty when
    * the store has no records or any step throws.
    */
   public static Vector readRecord(String REC_TO_READ) {
		openRecord(REC_TO_READ);
   		int num=0;
   		Vector vect = new Vector();
   	try{
	   num = record.getNumRecords(); //check to see if record exists
       	   if(num>0){
   	    	String str;
		        Comparator comp = new Comparator();
		        // The null filter admits all records, and false means the enumeration is not kept
		        // in sync with later changes to the store.
		        RecordEnumeration re = record.enumerateRecords(null, comp,false);
		        while (re.hasNextElement()){
		        str =new String(re.nextRecord());
		        vect.addElement(str);
    	   		}
		        re.destroy();
   	    	}
     	}catch(Exception e){ db(e.toString());}
     	finally{ closeRecord(); }
     	return vect;
   }

   /**
    * Walks the same sorted enumeration as readRecord but keeps only the last record's text. It
    * returns null when the store is empty or reading fails.
    */
   public static String readStrRecord(String REC_TO_READ) {
		openRecord(REC_TO_READ);
   		int num=0;
   		String check=null;
   	try{
	   num = record.getNumRecords(); //check to see if record exists
       	   if(num>0){
   	    	String str;
		        Comparator comp = new Comparator();
		        RecordEnumeration re = record.enumerateRecords(null, comp,false);
		        //keeps the last record of the enumeration
		        while (re.hasNextElement()){
		        str =new String(re.nextRecord());
		        check=str;	
    	   		}
		        re.destroy();
   	    	}
     	}catch(Exception e){ db(e.toString());}
     	finally{ closeRecord(); }
     	return check;
   }

   private static void db(String ex) {
	    System.err.println("Exception: " +ex);
   }    
}
