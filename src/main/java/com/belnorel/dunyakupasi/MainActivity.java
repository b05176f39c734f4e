/*
 * Lets the user fill in the first and second team of each of eight four-team groups, then pass
 * those sixteen picks on to Main2Activity. Tapping a slot opens a picker over that group's working
 * lists, and the pick is written to the slot's text, image and tag. The working lists are built
 * from the per-group arrays and shrink as teams are placed. sifirlama and arrayListler rebuild
 * them, and a two-step replace flow edits the arrays in place. ileri checks the sixteen slots,
 * optionally shows an interstitial, and then gecis copies the picks into static arrays and
 * switches screens; dialogs for the drawer, sharing, rating, about and exit complete the screen.
 */
package com.belnorel.dunyakupasi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Group setup screen. takimList and fotoList are both ordered slot-major: index = slot * 8 +
 * group, so i % 8 is the group (0 = A … 7 = H) and i / 8 is the slot (0 = 1st … 3 = 4th). For
 * example, index 13 is the 2nd team of group F. Every a_1…h_4 handler, takimSec, sifirlama,
 * kontrol and gecis depend on this layout.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so the sixteen names and flag ids written by gecis remain reachable after this
     * activity starts Main2Activity. Indices 0–7 hold the 1st team of groups A–H and indices 8–15
     * hold the 2nd team.
     */
    static String[] takimlar16 = new String[16];
    static int[] fotolar16 = new int[16];
    /**
     * Read from the preferences key "ilk" in tanimla; nothing shown here writes it back.
     */
    static int ilk = 0;

    TextView ilerleText;
    DrawerLayout drawerLayout;
    ImageView fotoa_1, fotoa_2, fotoa_3, fotoa_4;
    ImageView fotob_1, fotob_2, fotob_3, fotob_4;
    ImageView fotoc_1, fotoc_2, fotoc_3, fotoc_4;
    ImageView fotod_1, fotod_2, fotod_3, fotod_4;
    ImageView fotoe_1, fotoe_2, fotoe_3, fotoe_4;
    ImageView fotof_1, fotof_2, fotof_3, fotof_4;
    ImageView fotog_1, fotog_2, fotog_3, fotog_4;
    ImageView fotoh_1, fotoh_2, fotoh_3, fotoh_4;

    ArrayList<ImageView> fotoList = new ArrayList<>();

    TextView takima_1, takima_2, takima_3, takima_4;
    TextView takimb_1, takimb_2, takimb_3, takimb_4;
    TextView takimc_1, takimc_2, takimc_3, takimc_4;
    TextView takimd_1, takimd_2, takimd_3, takimd_4;
    TextView takime_1, takime_2, takime_3, takime_4;
    TextView takimf_1, takimf_2, takimf_3, takimf_4;
    TextView takimg_1, takimg_2, takimg_3, takimg_4;
    TextView takimh_1, takimh_2, takimh_3, takimh_4;

    ArrayList<TextView> takimList = new ArrayList<>();

    /**
     * Working per-group lists fed to the takimSec picker. takimSec removes each placed team from
     * them, and listeDoldur and sifirlama rebuild them from the grupX_dizi arrays.
     */
    ArrayList<String> grupA = new ArrayList<>();
    ArrayList<String> grupB = new ArrayList<>();
    ArrayList<String> grupC = new ArrayList<>();
    ArrayList<String> grupD = new ArrayList<>();
    ArrayList<String> grupE = new ArrayList<>();
    ArrayList<String> grupF = new ArrayList<>();
    ArrayList<String> grupG = new ArrayList<>();
    ArrayList<String> grupH = new ArrayList<>();

    /**
     * Flag resource ids parallel to grupA…grupH by position. Every removal and rebuild touches a
     * name list and its flag list together, so a name and its flag keep the same index.
     */
    ArrayList<Integer> bayrakA = new ArrayList<>();
    ArrayList<Integer> bayrakB = new ArrayList<>();
    ArrayList<Integer> bayrakC = new ArrayList<>();
    ArrayList<Integer> bayrakD = new ArrayList<>();
    ArrayList<Integer> bayrakE = new ArrayList<>();
    ArrayList<Integer> bayrakF = new ArrayList<>();
    ArrayList<Integer> bayrakG = new ArrayList<>();
    ArrayList<Integer> bayrakH = new ArrayList<>();

    /**
     * Source arrays of each group's four names in slot order 0–3. diziOlustur replaces them with
     * localized strings, and takimDegistir overwrites single entries in place, so the lists above
     * see such a change only after a rebuild.
     */
    String[] grupA_dizi = new String[4];
    String[] grupB_dizi = new String[4];
    String[] grupC_dizi = new String[4];
    String[] grupD_dizi = new String[4];
    String[] grupE_dizi = new String[4];
    String[] grupF_dizi = new String[4];
    String[] grupG_dizi = new String[4];
    String[] grupH_dizi = new String[4];

    /**
     * Flag ids parallel to grupX_dizi by slot. Nothing shown reallocates these arrays, so writes
     * through the grupFotolari aliases in kuraCek and takimDegistir land in them directly.
     */
    int[] bayrakA_dizi = {R.mipmap.qat, R.mipmap.ekv, R.mipmap.sen, R.mipmap.hol};
    int[] bayrakB_dizi = {R.mipmap.ing, R.mipmap.ira, R.mipmap.abd, R.mipmap.gal};
    int[] bayrakC_dizi = {R.mipmap.arg, R.mipmap.arb, R.mipmap.mex, R.mipmap.pol};
    int[] bayrakD_dizi = {R.mipmap.fra, R.mipmap.avs, R.mipmap.dan, R.mipmap.tun};
    int[] bayrakE_dizi = {R.mipmap.isp, R.mipmap.kos, R.mipmap.alm, R.mipmap.jap};
    int[] bayrakF_dizi = {R.mipmap.bel, R.mipmap.kan, R.mipmap.fas, R.mipmap.hir};
    int[] bayrakG_dizi = {R.mipmap.br, R.mipmap.sir, R.mipmap.isv, R.mipmap.kam};
    int[] bayrakH_dizi = {R.mipmap.por, R.mipmap.gana, R.mipmap.uru, R.mipmap.kor};

    /**
     * All group teams in group-major order (group i, slot j at i * 4 + j), as appended by tumLer.
     * takimDegistir relies on this order to map a list position back to a group and slot.
     */
    ArrayList<String> tumUlkeler = new ArrayList<>();
    ArrayList<Integer> tumBayraklar = new ArrayList<>();

    /**
     * Pool of outside teams offered for replacement. A team picked in takimDegistir(0) is removed
     * from it and is put back only if the replace step is closed.
     */
    ArrayList<String> eklemeUlkeler = new ArrayList<>();
    ArrayList<Integer> eklemeBayraklar = new ArrayList<>();

    /**
     * Group letter, indexed by i % 8 of the slot-major layout.
     */
    String[] harfler = {"A","B","C","D","E","F","G","H"};
    /**
     * Set to 1 while a takimSec picker is open so further slot taps are ignored, and back to 0 on
     * both ways that picker closes.
     */
    int acikKontrol = 0;

    /**
     * Team and flag carried from the first step of takimDegistir (pick from the pool) to the
     * second step (pick which group team to replace).
     */
    String eklenecekTakim;
    int eklenecekFoto;

    private AdView mAdView;
    /**
     * Null until an interstitial loads, and set back to null once one is shown or a load fails;
     * ileri uses null to go straight to gecis.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds a loaded rewarded ad until it is shown; while it is null, showRewardedAd only logs.
     */
    private RewardedAd mRewardedAd;

    /**
     * One request reused by every createinterAd call, both from reklamYap and from ileri.
     */
    AdRequest adRequest2;

    /**
     * diziOlustur replaces this with 46 localized names that line up by index with the 46 entries
     * of digerFotolar; tumLer copies both into the replacement pool.
     */
    String[] digerTakimlar = new String[4];
    int[] digerFotolar = {R.mipmap.cez,R.mipmap.avu,R.mipmap.erm,R.mipmap.az,R.mipmap.ban,R.mipmap.bosna
            ,R.mipmap.belrus,R.mipmap.bol,R.mipmap.jam,R.mipmap.cin,R.mipmap.kol,R.mipmap.fil,R.mipmap.cek,R.mipmap.congo,R.mipmap.chi,R.mipmap.mis,R.mipmap.eth,R.mipmap.gabon,
            R.mipmap.yun,R.mipmap.mac,R.mipmap.izl,R.mipmap.hin,R.mipmap.end,R.mipmap.iraq,R.mipmap.irl,R.mipmap.ita,R.mipmap.libya,R.mipmap.mak,R.mipmap.mali,R.mipmap.yeni,R.mipmap.nig,R.mipmap.kuz,R.mipmap.nor,R.mipmap.pan,
            R.mipmap.par,R.mipmap.peru,R.mipmap.rom,R.mipmap.rus,R.mipmap.isk,R.mipmap.gun,R.mipmap.isvec,R.mipmap.sur,R.mipmap.tha,R.mipmap.tur,R.mipmap.ukr,R.mipmap.ven
    };

    /**
     * Private preferences opened in tanimla and only read here.
     */
    SharedPreferences sharedPreferences;

    /**
     * Ad setup runs before tanimla builds the team data, binds the 32 slots and opens the first
     * dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        reklamYap();
        tanimla();

    }

    /**
     * Loads the banner at once, starts the first rewarded load only after MobileAds reports
     * initialization, and begins loading the first interstitial with the shared adRequest2.
     */
    private void reklamYap(){
        //  reklamlar
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //  reklam altyapısı hazır olunca ödüllü reklamı yükle
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadRewardedAd();

            }
        });

        adRequest2 = new AdRequest.Builder().build();

        createinterAd(adRequest2);
    }

    /**
     * Order matters: diziOlustur must fill the localized arrays before tumLer copies them and
     * arrayListler builds the picker lists. hepsiniGoster only shows a dialog here, and its
     * handlers run after this method returns. By then takimlar and fotolar have bound the 32 slots
     * that tumunuSifirla later resets.
     */
    private void tanimla(){

        sharedPreferences = this.getSharedPreferences("com.example.dunyakupasi",Context.MODE_PRIVATE);
        ilk = sharedPreferences.getInt("ilk",0);

        ilerleText = findViewById(R.id.ilerleText);
        ilerleText.setText(getString(R.string.tur));
        drawerLayout = findViewById(R.id.drawer_layout);
        diziOlustur();
        tumLer();
        arrayListler();
        hepsiniGoster();

        // Rating prompt from the android-rate library: eligible from install day 0 once the app
        // has launched 4 times, with reminders 2 days apart. The next call shows the prompt only
        // when those conditions hold.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(4)
                .setRemindInterval(2)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        takimlar();
        fotolar();
    }

    /**
     * Cancelable info dialog; its button closes it and shows the ilktikla hint toast.
     */
    private void acilisMesaji(){

        View view = LayoutInflater.from(this).inflate(R.layout.acilis,null);

        TextView okButton = view.findViewById(R.id.tamam);

        AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.show();
        alert.setCancelable(true);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.cancel();

                Toast.makeText(MainActivity.this,getString(R.string.ilktikla),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Layout click handler that shows all group teams read-only from tumUlkeler and tumBayraklar.
     * Unlike hepsiniGoster, back can dismiss it and it offers no replace action.
     */
    public void gruplar(View view){
        View view1 = LayoutInflater.from(this).inflate(R.layout.takimsec,null);

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view1).create();
        alertDialog.show();
        alertDialog.setCancelable(true);

        TextView baslik = view1.findViewById(R.id.takimSira);
        ImageView ok = view1.findViewById(R.id.kapat);

        baslik.setText("All Teams");

        Adapter2 adapter = new Adapter2(this,tumUlkeler,tumBayraklar);

        ListView listElemanlari = view1.findViewById(R.id.listeTakimlar);


        listElemanlari.setAdapter(adapter);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.cancel();

            }
        });

    }

    /**
     * Rebuilds all eight picker lists and their flag lists from the current grupX_dizi and
     * bayrakX_dizi arrays. This undoes removals made by takimSec but leaves the on-screen slots as
     * they are.
     */
    private void arrayListler() {

        listeDoldur(grupA,grupA_dizi,bayrakA,bayrakA_dizi);

        listeDoldur(grupB,grupB_dizi,bayrakB,bayrakB_dizi);

        listeDoldur(grupC,grupC_dizi,bayrakC,bayrakC_dizi);

        listeDoldur(grupD,grupD_dizi,bayrakD,bayrakD_dizi);

        listeDoldur(grupE,grupE_dizi,bayrakE,bayrakE_dizi);

        listeDoldur(grupF,grupF_dizi,bayrakF,bayrakF_dizi);

        listeDoldur(grupG,grupG_dizi,bayrakG,bayrakG_dizi);

        listeDoldur(grupH,grupH_dizi,bayrakH,bayrakH_dizi);

    }

    /**
     * Clears before refilling, so repeated calls never duplicate entries. addAll copies the array
     * elements, so later removals from the list leave the source array intact.
     */
    private void listeDoldur(ArrayList<String> isim,String[] dizi_isim,ArrayList<Integer> bayrak,int[] dizi_bayrak){
        isim.clear();
        bayrak.clear();

        isim.addAll(Arrays.asList(dizi_isim));

        for (int i : dizi_bayrak) {
            bayrak.add(i);
        }
    }

    /**
     * Binds the 32 team TextViews and appends them in the slot-major order the class relies on.
     * The list is only appended to, so this runs once, from tanimla.
     */
    private void takimlar() {
        takima_1 = findViewById(R.id.takima_1);
        takima_2 = findViewById(R.id.takima_2);
        takima_3 = findViewById(R.id.takima_3);
        takima_4 = findViewById(R.id.takima_4);

        takimb_1 = findViewById(R.id.takimb_1);
        takimb_2 = findViewById(R.id.takimb_2);
        takimb_3 = findViewById(R.id.takimb_3);
        takimb_4 = findViewById(R.id.takimb_4);

        takimc_1 = findViewById(R.id.takimc_1);
        takimc_2 = findViewById(R.id.takimc_2);
        takimc_3 = findViewById(R.id.takimc_3);
        takimc_4 = findViewById(R.id.takimc_4);

        takimd_1 = findViewById(R.id.takimd_1);
        takimd_2 = findViewById(R.id.takimd_2);
        takimd_3 = findViewById(R.id.takimd_3);
        takimd_4 = findViewById(R.id.takimd_4);

        takime_1 = findViewById(R.id.takime_1);
        takime_2 = findViewById(R.id.takime_2);
        takime_3 = findViewById(R.id.takime_3);
        takime_4 = findViewById(R.id.takime_4);

        takimf_1 = findViewById(R.id.takimf_1);
        takimf_2 = findViewById(R.id.takimf_2);
        takimf_3 = findViewById(R.id.takimf_3);
        takimf_4 = findViewById(R.id.takimf_4);

        takimg_1 = findViewById(R.id.takimg_1);
        takimg_2 = findViewById(R.id.takimg_2);
        takimg_3 = findViewById(R.id.takimg_3);
        takimg_4 = findViewById(R.id.takimg_4);

        takimh_1 = findViewById(R.id.takimh_1);
        takimh_2 = findViewById(R.id.takimh_2);
        takimh_3 = findViewById(R.id.takimh_3);
        takimh_4 = findViewById(R.id.takimh_4);

        takimList.add(takima_1);
        takimList.add(takimb_1);
        takimList.add(takimc_1);
        takimList.add(takimd_1);
        takimList.add(takime_1);
        takimList.add(takimf_1);
        takimList.add(takimg_1);
        takimList.add(takimh_1);

        takimList.add(takima_2);
        takimList.add(takimb_2);
        takimList.add(takimc_2);
        takimList.add(takimd_2);
        takimList.add(takime_2);
        takimList.add(takimf_2);
        takimList.add(takimg_2);
        takimList.add(takimh_2);

        takimList.add(takima_3);
        takimList.add(takimb_3);
        takimList.add(takimc_3);
        takimList.add(takimd_3);
        takimList.add(takime_3);
        takimList.add(takimf_3);
        takimList.add(takimg_3);
        takimList.add(takimh_3);

        takimList.add(takima_4);
        takimList.add(takimb_4);
        takimList.add(takimc_4);
        takimList.add(takimd_4);
        takimList.add(takime_4);
        takimList.add(takimf_4);
        takimList.add(takimg_4);
        takimList.add(takimh_4);

        // Placeholder text per slot: i / 8 picks the ordinal string (fstm, sctm, tdtm, fttm) and i
        // % 8 picks the letter. For i = 13 that gives group F with the sctm string.
        for (int i = 0; i < takimList.size(); i++) {
            if(i < 8){
                takimList.get(i).setText(getString(R.string.grup) + " " + harfler[(i % 8)] + " - " + getString(R.string.fstm));
            }else if(i < 16){
                takimList.get(i).setText(getString(R.string.grup) + " " + harfler[(i % 8)] + " - " + getString(R.string.sctm));
            }else if(i < 24){
                takimList.get(i).setText(getString(R.string.grup) + " " + harfler[(i % 8)] + " - " + getString(R.string.tdtm));
            }else {
                takimList.get(i).setText(getString(R.string.grup) + " " + harfler[(i % 8)] + " - " + getString(R.string.fttm));
            }
        }

    }

    /**
     * Binds the 32 flag ImageViews in the same slot-major order as takimList, so one index
     * addresses both the name and the image of a slot.
     */
    private void fotolar() {
        fotoa_1 = findViewById(R.id.fotoa_1);
        fotoa_2 = findViewById(R.id.fotoa_2);
        fotoa_3 = findViewById(R.id.fotoa_3);
        fotoa_4 = findViewById(R.id.fotoa_4);

        fotob_1 = findViewById(R.id.fotob_1);
        fotob_2 = findViewById(R.id.fotob_2);
        fotob_3 = findViewById(R.id.fotob_3);
        fotob_4 = findViewById(R.id.fotob_4);

        fotoc_1 = findViewById(R.id.fotoc_1);
        fotoc_2 = findViewById(R.id.fotoc_2);
        fotoc_3 = findViewById(R.id.fotoc_3);
        fotoc_4 = findViewById(R.id.fotoc_4);


        fotod_1 = findViewById(R.id.fotod_1);
        fotod_2 = findViewById(R.id.fotod_2);
        fotod_3 = findViewById(R.id.fotod_3);
        fotod_4 = findViewById(R.id.fotod_4);

        fotoe_1 = findViewById(R.id.fotoe_1);
        fotoe_2 = findViewById(R.id.fotoe_2);
        fotoe_3 = findViewById(R.id.fotoe_3);
        fotoe_4 = findViewById(R.id.fotoe_4);

        fotof_1 = findViewById(R.id.fotof_1);
        fotof_2 = findViewById(R.id.fotof_2);
        fotof_3 = findViewById(R.id.fotof_3);
        fotof_4 = findViewById(R.id.fotof_4);

        fotog_1 = findViewById(R.id.fotog_1);
        fotog_2 = findViewById(R.id.fotog_2);
        fotog_3 = findViewById(R.id.fotog_3);
        fotog_4 = findViewById(R.id.fotog_4);

        fotoh_1 = findViewById(R.id.fotoh_1);
        fotoh_2 = findViewById(R.id.fotoh_2);
        fotoh_3 = findViewById(R.id.fotoh_3);
        fotoh_4 = findViewById(R.id.fotoh_4);

        fotoList.add(fotoa_1);
        fotoList.add(fotob_1);
        fotoList.add(fotoc_1);
        fotoList.add(fotod_1);
        fotoList.add(fotoe_1);
        fotoList.add(fotof_1);
        fotoList.add(fotog_1);
        fotoList.add(fotoh_1);

        fotoList.add(fotoa_2);
        fotoList.add(fotob_2);
        fotoList.add(fotoc_2);
        fotoList.add(fotod_2);
        fotoList.add(fotoe_2);
        fotoList.add(fotof_2);
        fotoList.add(fotog_2);
        fotoList.add(fotoh_2);

        fotoList.add(fotoa_3);
        fotoList.add(fotob_3);
        fotoList.add(fotoc_3);
        fotoList.add(fotod_3);
        fotoList.add(fotoe_3);
        fotoList.add(fotof_3);
        fotoList.add(fotog_3);
        fotoList.add(fotoh_3);

        fotoList.add(fotoa_4);
        fotoList.add(fotob_4);
        fotoList.add(fotoc_4);
        fotoList.add(fotod_4);
        fotoList.add(fotoe_4);
        fotoList.add(fotof_4);
        fotoList.add(fotog_4);
        fotoList.add(fotoh_4);

        for (int i = 0; i < fotoList.size(); i++) {
            // The tag mirrors the shown image, because an ImageView cannot report its resource id.
            // kontrol() and gecis() read the tag to know whether a slot is filled and with which
            // flag.
            fotoList.get(i).setImageResource(R.mipmap.bos);
            fotoList.get(i).setTag(R.mipmap.bos);
        }

    }

    /**
     * Random draw from five pots into the group arrays, with Qatar fixed as A's first team. Names
     * and flag ids of each pot sit in separate lists aligned by index. After a draw, both are
     * removed at the same index so they stay aligned and no team is drawn twice.
     */
    private void kuraCek() {
        Random random = new Random();

        String[] potBir = {"Belgium", "France", "Spain", "Serbia", "England","Denmark", "Netherlands", "Portugal", "Croatia", "Wales", "Poland","Switzerland","Germany"};
        String[] potIki = {"Brazil", "Argentina", "Uruguay","Peru","Ecuador"};
        String[] potUc = {"Mexico", "USA", "Costa Rica","Canada"};
        String[] potDort = {"Senegal", "Tunisia", "Cameroon","Morocco","Ghana"};
        String[] potBes = {"Japan", "Iran", "Saudi Arabia","S.Korea"};

        int[] fotoPotBir = {R.mipmap.bel, R.mipmap.fra, R.mipmap.isp, R.mipmap.sir, R.mipmap.ing, R.mipmap.dan, R.mipmap.hol, R.mipmap.por, R.mipmap.hir, R.mipmap.gal, R.mipmap.pol, R.mipmap.isv, R.mipmap.alm};
        int[] fotoPotIki = {R.mipmap.br, R.mipmap.arg, R.mipmap.uru, R.mipmap.peru, R.mipmap.ekv};
        int[] fotoPotUc = {R.mipmap.mex, R.mipmap.abd, R.mipmap.kos, R.mipmap.kan};
        int[] fotoPotDort = {R.mipmap.sen, R.mipmap.tun, R.mipmap.cez, R.mipmap.fas, R.mipmap.gana};
        int[] fotoPotBes = {R.mipmap.jap, R.mipmap.ira, R.mipmap.arb, R.mipmap.kor};

        ArrayList<String> potBirArray = new ArrayList<>(Arrays.asList(potBir));
        ArrayList<String> potIkiArray = new ArrayList<>(Arrays.asList(potIki));
        ArrayList<String> potUcArray = new ArrayList<>(Arrays.asList(potUc));
        ArrayList<String> potDortArray = new ArrayList<>(Arrays.asList(potDort));
        ArrayList<String> potBesArray = new ArrayList<>(Arrays.asList(potBes));

        ArrayList<Integer> potBirArray1 = new ArrayList<>();
        for (int i = 0; i < fotoPotBir.length; i++) {
            potBirArray1.add(fotoPotBir[i]);
        }
        ArrayList<Integer> potIkiArray1 = new ArrayList<>();
        for (int i = 0; i < fotoPotIki.length; i++) {
            potIkiArray1.add(fotoPotIki[i]);
        }

        ArrayList<Integer> potUcArray1 = new ArrayList<>();
        for (int i = 0; i < fotoPotUc.length; i++) {
            potUcArray1.add(fotoPotUc[i]);
        }

        ArrayList<Integer> potDortArray1 = new ArrayList<>();
        for (int i = 0; i < fotoPotDort.length; i++) {
            potDortArray1.add(fotoPotDort[i]);
        }

        ArrayList<Integer> potBesArray1 = new ArrayList<>();
        for (int i = 0; i < fotoPotBes.length; i++) {
            potBesArray1.add(fotoPotBes[i]);
        }

        eklemeUlkeler.addAll(Arrays.asList(digerTakimlar));
        for (int i : digerFotolar) {
            eklemeBayraklar.add(i);
        }
//       hangipotaya göre seçilecek

        ArrayList<ArrayList<String>> potlar = new ArrayList<>();
        potlar.add(potBirArray);
        potlar.add(potIkiArray);
        potlar.add(potUcArray);
        potlar.add(potDortArray);
        potlar.add(potBesArray);

        ArrayList<ArrayList<Integer>> fotoPotlari = new ArrayList<>();
        fotoPotlari.add(potBirArray1);
        fotoPotlari.add(potIkiArray1);
        fotoPotlari.add(potUcArray1);
        fotoPotlari.add(potDortArray1);
        fotoPotlari.add(potBesArray1);


        // Slot A1 is set directly here and skipped in the loop below.
        grupA_dizi[0] = "Qatar";
        tumUlkeler.add("Qatar");
        bayrakA_dizi[0] = R.mipmap.qat;
        tumBayraklar.add(R.mipmap.qat);

        // indislerim[g][s] names the pot for group g, slot s. Leaving out A's first entry, pots
        // 0–4 are used 13, 5, 4, 5 and 4 times, which are exactly the pot sizes. So every pot is
        // emptied and nextInt never receives a zero bound.
        int[][] indislerim = {{4,0,1,3},{0,0,3,4},{0,1,3,2},{0,0,3,4},{0,1,4,2},{0,0,3,2},{0,0,1,4},{0,0,1,2}};
        String[][] grupIsimleri = {grupA_dizi,grupB_dizi,grupC_dizi,grupD_dizi,grupE_dizi,grupF_dizi,grupG_dizi,grupH_dizi};
        int[][] grupFotolari = {bayrakA_dizi,bayrakB_dizi,bayrakC_dizi,bayrakD_dizi,bayrakE_dizi,bayrakF_dizi,bayrakG_dizi,bayrakH_dizi};

        for (int grupAdedi = 0; grupAdedi < 8; grupAdedi++) {
            for (int potAdedi = 0; potAdedi < 4; potAdedi++) {

                // Skips A1, which holds Qatar from above, so the pot-4 entry at indislerim[0][0]
                // is never used.
                if((grupAdedi == 0) && (potAdedi == 0)){

                } else {

                    // The bound shrinks as entries are removed: the first draw from pot 1 chooses
                    // among 5 teams, the next among 4.
                    int indis = random.nextInt(potlar.get(indislerim[grupAdedi][potAdedi]).size());

                    grupIsimleri[grupAdedi][potAdedi] = potlar.get(indislerim[grupAdedi][potAdedi]).get(indis);
                    grupFotolari[grupAdedi][potAdedi] = fotoPotlari.get(indislerim[grupAdedi][potAdedi]).get(indis);

                    tumUlkeler.add(grupIsimleri[grupAdedi][potAdedi]);
                    tumBayraklar.add(grupFotolari[grupAdedi][potAdedi]);

                    potlar.get(indislerim[grupAdedi][potAdedi]).remove(indis);
                    fotoPotlari.get(indislerim[grupAdedi][potAdedi]).remove(indis);

                }
            }
        }

        diziOlustur();
        tumLer();
        arrayListler();
        hepsiniGoster();

    }

    /**
     * Allocates fresh name arrays on each call, so a reference taken to an older grupX_dizi array
     * no longer sees later changes. The flag arrays are not touched here and must keep the same
     * slot order as these names.
     */
    private void diziOlustur() {

        grupA_dizi = new String[]{getString(R.string.qat),getString(R.string.ecu),getString(R.string.sen),getString(R.string.net)};

        grupB_dizi = new String[]{getString(R.string.eng),getString(R.string.ira),getString(R.string.usa),getString(R.string.wal)};

        grupC_dizi = new String[]{getString(R.string.arg),getString(R.string.sau),getString(R.string.mex),getString(R.string.pol)};

        grupD_dizi = new String[]{getString(R.string.fra),getString(R.string.aut),getString(R.string.den),getString(R.string.tun)};

        grupE_dizi = new String[]{getString(R.string.spa),getString(R.string.cos), getString(R.string.ger), getString(R.string.jap)};

        grupF_dizi = new String[]{getString(R.string.bel), getString(R.string.can), getString(R.string.mor), getString(R.string.cro)};

        grupG_dizi = new String[]{getString(R.string.bra), getString(R.string.ser), getString(R.string.swi), getString(R.string.cam)};

        grupH_dizi = new String[]{getString(R.string.por), getString(R.string.gha), getString(R.string.uru), getString(R.string.sou)};

        digerTakimlar = new String[]{getString(R.string.alg),getString(R.string.aus),getString(R.string.arm),getString(R.string.aze),getString(R.string.ban),getString(R.string.bos),getString(R.string.bey),getString(R.string.bol),getString(R.string.jam),getString(R.string.cin),
                getString(R.string.col),getString(R.string.cot),getString(R.string.cze),getString(R.string.drc),getString(R.string.chi),getString(R.string.egy),getString(R.string.eth),getString(R.string.gab),getString(R.string.gre),getString(R.string.hun),
                getString(R.string.ice),getString(R.string.ind),getString(R.string.ins),getString(R.string.ir),getString(R.string.ire),getString(R.string.ita),getString(R.string.lib),getString(R.string.mac),getString(R.string.mal),getString(R.string.nez),
                getString(R.string.nig),getString(R.string.nok),getString(R.string.nor),getString(R.string.pan),getString(R.string.par),getString(R.string.per),getString(R.string.rom),getString(R.string.rus),getString(R.string.sco),getString(R.string.gun),
                getString(R.string.swe),getString(R.string.syr),getString(R.string.tha),getString(R.string.tr),getString(R.string.ukr),getString(R.string.ven)};

    }


    /**
     * Appends and never clears. tumUlkeler receives the 32 group teams group by group, and the
     * pool receives all outside teams with their flags; a second call would duplicate both lists.
     */
    private void tumLer(){
        String[][] grupIsimleri = {grupA_dizi,grupB_dizi,grupC_dizi,grupD_dizi,grupE_dizi,grupF_dizi,grupG_dizi,grupH_dizi};
        int[][] grupFotolari = {bayrakA_dizi,bayrakB_dizi,bayrakC_dizi,bayrakD_dizi,bayrakE_dizi,bayrakF_dizi,bayrakG_dizi,bayrakH_dizi};

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 4; j++) {
                tumUlkeler.add(grupIsimleri[i][j]);
                tumBayraklar.add(grupFotolari[i][j]);
            }
        }
        eklemeUlkeler.addAll(Arrays.asList(digerTakimlar));
        for (int i : digerFotolar) {
            eklemeBayraklar.add(i);
        }
    }

    /**
     * Entry to the replacement flow: a non-cancelable list of all group teams. The click text
     * starts takimDegistir(0), and the close icon only dismisses the dialog with the ilktikla
     * toast. It is called from tanimla at start and from reklamIzle.
     */
    private void hepsiniGoster(){
        View view = LayoutInflater.from(this).inflate(R.layout.takimsec2,null);

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        TextView baslik = view.findViewById(R.id.takimSira);
        TextView click = view.findViewById(R.id.click);
        ImageView ok = view.findViewById(R.id.kapat);

        Adapter2 adapter2 = new Adapter2(this,tumUlkeler,tumBayraklar);
        ListView listElemanlari = view.findViewById(R.id.listeTakimlar);

        listElemanlari.setAdapter(adapter2);

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.cancel();

                // The dialog is cancelled first and then the pool step opens, so only one of these
                // dialogs is up at a time.
                takimDegistir(0);

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this,getString(R.string.ilktikla),Toast.LENGTH_SHORT).show();

                alertDialog.cancel();

            }
        });

    }

    /**
     * Two-step replace dialog selected by index: 0 lists the outside pool and 1 lists the 32 group
     * teams. Step 0 records the pick, removes it from the pool and reopens with index 1. Step 1
     * writes the pick over the chosen group team. Neither step is cancelable, so the close icon is
     * the only other exit.
     */
    private void takimDegistir(final int index){

        View view = LayoutInflater.from(this).inflate(R.layout.takimsec,null);

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        TextView baslik = view.findViewById(R.id.takimSira);
        ImageView ok = view.findViewById(R.id.kapat);

        Adapter2 adapter2;

        if (index == 1){
            baslik.setText(getResources().getString(R.string.sil));
            adapter2 = new Adapter2(MainActivity.this,tumUlkeler,tumBayraklar);
        }else{
            baslik.setText(getResources().getString(R.string.ekle));
            adapter2 = new Adapter2(MainActivity.this,eklemeUlkeler,eklemeBayraklar);
        }
        final ListView listElemanlari = view.findViewById(R.id.listeTakimlar);

        listElemanlari.setAdapter(adapter2);
        listElemanlari.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                alertDialog.cancel();

                    if (index == 0){

                        // Values are read before removal so position still points at the tapped
                        // entry. They are kept in fields because step 1 runs in a new dialog.
                        eklenecekTakim = eklemeUlkeler.get(position);
                        eklenecekFoto = eklemeBayraklar.get(position);
                        eklemeBayraklar.remove(position);
                        eklemeUlkeler.remove(position);
                        takimDegistir(1);
                        
                    }else{


                        // This only shows the rewarded ad. The swap below runs whether or not an
                        // ad was ready or the reward was earned.
                        showRewardedAd();

                        // Local aliases of the field arrays, so assigning an element changes
                        // grupX_dizi and bayrakX_dizi themselves.
                        String[][] grupIsimleri = {grupA_dizi,grupB_dizi,grupC_dizi,grupD_dizi,grupE_dizi,grupF_dizi,grupG_dizi,grupH_dizi};
                        int[][] grupFotolari = {bayrakA_dizi,bayrakB_dizi,bayrakC_dizi,bayrakD_dizi,bayrakE_dizi,bayrakF_dizi,bayrakG_dizi,bayrakH_dizi};

                        // tumUlkeler is group-major, so position / 4 is the group and position % 4
                        // the slot; position 13 is group D (3), slot 1, the 2nd team.
                        grupIsimleri[position / 4][position % 4] = eklenecekTakim;

                        grupFotolari[position / 4][position % 4] = eklenecekFoto;

                        // The all-teams list is updated at the same position, so later
                        // hepsiniGoster and gruplar dialogs show the new team where the old one
                        // was.
                        tumUlkeler.set(position,eklenecekTakim);
                        tumBayraklar.set(position,eklenecekFoto);

                        // tumunuSifirla blanks every on-screen slot and rebuilds the picker lists
                        // from the updated arrays, so the new team becomes pickable and the
                        // replaced one drops out; arrayListler then rebuilds the same lists again.
                        tumunuSifirla();
                        arrayListler();

                    }

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.cancel();

                // Closing the replace step gives the picked team back to the outside pool.
                if (index == 1){
                    eklemeUlkeler.add(eklenecekTakim);
                    eklemeBayraklar.add(eklenecekFoto);
                }

            }
        });
    }

    /**
     * Slot handlers wired from the layout each pass slot * 8 + group, so a_1 passes 0 and a_4
     * passes 24.
     */
    public void a_1(View view) {
        takimSec(0);
    }

    public void a_2(View view) {
        takimSec(8);

    }

    public void a_3(View view) {

        takimSec(16);

    }

    public void a_4(View view) {
        takimSec(24);
    }

    /**
     * Group B handlers pass 1 + 8 * slot: 1, 9, 17 and 25.
     */
    public void b_1(View view) {
        takimSec(1);
    }

    public void b_2(View view) {
        takimSec(9);
    }

    public void b_3(View view) {
        takimSec(17);
    }

    public void b_4(View view) {
        takimSec(25);
    }

    public void c_1(View view) {
        takimSec(2);
    }

    public void c_2(View view) {
        takimSec(10);
    }

    public void c_3(View view) {
        takimSec(18);
    }

    public void c_4(View view) {
        takimSec(26);
    }

    public void d_1(View view) {
        takimSec(3);
    }

    public void d_2(View view) {
        takimSec(11);
    }

    public void d_3(View view) {
        takimSec(19);
    }

    public void d_4(View view) {
        takimSec(27);
    }

    public void e_1(View view) {
        takimSec(4);
    }

    public void e_2(View view) {
        takimSec(12);
    }

    public void e_3(View view) {
        takimSec(20);
    }

    public void e_4(View view) {
        takimSec(28);
    }

    public void f_1(View view) {
        takimSec(5);
    }

    public void f_2(View view) {
        takimSec(13);
    }

    public void f_3(View view) {
        takimSec(21);
    }

    public void f_4(View view) {
        takimSec(29);
    }

    public void g_1(View view) {
        takimSec(6);
    }

    public void g_2(View view) {
        takimSec(14);
    }

    public void g_3(View view) {
        takimSec(22);
    }

    public void g_4(View view) {
        takimSec(30);
    }

    public void h_1(View view) {
        takimSec(7);
    }

    public void h_2(View view) {
        takimSec(15);
    }

    public void h_3(View view) {
        takimSec(23);
    }

    /**
     * The last slot, h_4, passes 31 = 3 * 8 + 7.
     */
    public void h_4(View view) {
        takimSec(31);
    }

    /**
     * Proceeds only when kontrol passes. With a loaded interstitial, gecis is not called here but
     * from the ad's dismissed or failed-to-show callback. Without one, gecis runs at once.
     */
    public void ileri(View view) {

        if(kontrol()){

            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
                // The next interstitial starts loading right away so a later ileri can find one
                // ready; the ad being shown is cleared by its onAdShowed callback.
                createinterAd(adRequest2);
            } else {
                gecis();
            }

        }else{
            Toast.makeText(this,getResources().getString(R.string.hepsinisec),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks only indices 0–15, the 1st and 2nd teams of all groups, and stops at the first slot
     * still tagged bos. If only B's 2nd slot (index 9) is empty, i stops at 9 and the result is
     * false; 3rd and 4th slots never affect the result.
     */
    private boolean kontrol(){

        boolean kontrol = false;

        int i = 0;
        // The cast relies on every tag holding an Integer; fotolar sets one on all 32 slots before
        // any tap is possible.
        while ((i < 16) && (((int) fotoList.get(i).getTag() != R.mipmap.bos))){

            i++;

        }
        if(i == 16){
            kontrol = true;
        }

        return kontrol;
    }

    /**
     * Copies the 16 slot texts and flag tags into the static arrays in index order, so all group
     * winners A–H come first and then all runners-up. It then starts Main2Activity with a
     * right-to-left slide.
     */
    private void gecis() {

        for (int j = 0; j < 16; j++) {

            // j keeps the slot-major layout, so j = 9 is B's 2nd team.
            takimlar16[j] = takimList.get(j).getText().toString();
            fotolar16[j] = (int) fotoList.get(j).getTag();

        }

        Intent go = new Intent(MainActivity.this, Main2Activity.class);
        startActivity(go);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public void tumSifirla(View view) {

        tumunuSifirla();

    }

    /**
     * Resets all eight groups. The last argument is the group index that matches i % 8, so each
     * call clears that group's four slots.
     */
    public void tumunuSifirla() {

        sifirlama(grupA,bayrakA,grupA_dizi,bayrakA_dizi,0);

        sifirlama(grupB,bayrakB,grupB_dizi,bayrakB_dizi,1);

        sifirlama(grupC,bayrakC,grupC_dizi,bayrakC_dizi,2);

        sifirlama(grupD,bayrakD,grupD_dizi,bayrakD_dizi,3);

        sifirlama(grupE,bayrakE,grupE_dizi,bayrakE_dizi,4);

        sifirlama(grupF,bayrakF,grupF_dizi,bayrakF_dizi,5);

        sifirlama(grupG,bayrakG,grupG_dizi,bayrakG_dizi,6);

        sifirlama(grupH,bayrakH,grupH_dizi,bayrakH_dizi,7);

    }

    /**
     * Per-group reset handlers: sifirla1 to sifirla8 map to group indices 0–7, A to H.
     */
    public void sifirla1(View view) {
        sifirlama(grupA,bayrakA,grupA_dizi,bayrakA_dizi,0);
    }

    public void sifirla2(View view) {
        sifirlama(grupB,bayrakB,grupB_dizi,bayrakB_dizi,1);
    }

    public void sifirla3(View view) {
        sifirlama(grupC,bayrakC,grupC_dizi,bayrakC_dizi,2);
    }

    public void sifirla4(View view) {
        sifirlama(grupD,bayrakD,grupD_dizi,bayrakD_dizi,3);
    }

    public void sifirla5(View view) {
        sifirlama(grupE,bayrakE,grupE_dizi,bayrakE_dizi,4);
    }

    public void sifirla6(View view) {
        sifirlama(grupF,bayrakF,grupF_dizi,bayrakF_dizi,5);
    }

    public void sifirla7(View view) {
        sifirlama(grupG,bayrakG,grupG_dizi,bayrakG_dizi,6);
    }

    public void sifirla8(View view) {
        sifirlama(grupH,bayrakH,grupH_dizi,bayrakH_dizi,7);
    }

    /**
     * Refills one group's picker lists from its arrays and blanks its four slots. The arrays are
     * read from the fields at call time, so entries changed in place by takimDegistir are picked
     * up.
     */
    private void sifirlama(ArrayList<String> liste,ArrayList<Integer> bayrakListe,String[] takimIsimleri, int[] bayrakDizisi,int grupIndisi){

        liste.clear();
        bayrakListe.clear();

        liste.addAll(Arrays.asList(takimIsimleri));

        for (int i : bayrakDizisi) {
            bayrakListe.add(i);
        }

        // Walks all 32 slots and acts only where i % 8 equals the group; for group C (2) those are
        // indices 2, 10, 18 and 26. The tag is reset together with the image so kontrol and gecis
        // see the slot as empty.
        for (int i = 0; i < takimList.size(); i++) {

            if((i % 8) == grupIndisi){

                fotoList.get(i).setImageResource(R.mipmap.bos);
                fotoList.get(i).setTag(R.mipmap.bos);

                if(i < 8){
                    takimList.get(i).setText(getString(R.string.grup) + " " + harfler[grupIndisi] + " - " + getString(R.string.fstm));
                }else if(i < 16){
                    takimList.get(i).setText(getString(R.string.grup) + " " + harfler[grupIndisi] + " - " + getString(R.string.sctm));
                }else if(i < 24){
                    takimList.get(i).setText(getString(R.string.grup) + " " + harfler[grupIndisi] + " - " + getString(R.string.tdtm));
                }else {
                    takimList.get(i).setText(getString(R.string.grup) + " " + harfler[grupIndisi] + " - " + getString(R.string.fttm));
                }

            }

        }

    }

    /**
     * Opens the picker for one slot: index % 8 selects the group's working lists and index / 8 the
     * ordinal shown in the title.
     */
    private void takimSec(final int index) {

        // A second tap while a picker is open is ignored. Both exits below reset the flag, and the
        // dialog is not cancelable, so no other close path leaves it set.
        if (acikKontrol == 0) {
            acikKontrol = 1;
            // grup listeleri kopyalanmadan kullanılır; seçilen takım gruptan çıkarılır
            ArrayList<String> secilenGrup = new ArrayList<>();
            ArrayList<Integer> secilenBayrak = new ArrayList<>();

            if ((index % 8) == 0) {

                secilenGrup = grupA;
                secilenBayrak = bayrakA;

            }

            if ((index % 8) == 1) {

                secilenGrup = grupB;
                secilenBayrak = bayrakB;

            }

            if ((index % 8) == 2) {

                secilenGrup = grupC;
                secilenBayrak = bayrakC;

            }

            if ((index % 8) == 3) {

                secilenGrup = grupD;
                secilenBayrak = bayrakD;

            }

            if ((index % 8) == 4) {

                secilenGrup = grupE;
                secilenBayrak = bayrakE;


            }

            if ((index % 8) == 5) {

                secilenGrup = grupF;
                secilenBayrak = bayrakF;


            }

            if ((index % 8) == 6) {

                secilenGrup = grupG;
                secilenBayrak = bayrakG;


            }

            if ((index % 8) == 7) {

                secilenGrup = grupH;
                secilenBayrak = bayrakH;


            }

            final ArrayList<String> grup = secilenGrup;
            final ArrayList<Integer> bayrak = secilenBayrak;

            View view = LayoutInflater.from(this).inflate(R.layout.takimsec, null);

            AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
            alertDialog.show();
            alertDialog.setCancelable(false);

            TextView baslik = view.findViewById(R.id.takimSira);
            ImageView ok = view.findViewById(R.id.kapat);

            if (index / 8 < 1) {
                baslik.setText("1st Team of Group " + harfler[index % 8]);
            } else  if (index / 8 < 2) {
                baslik.setText("2nd Team of Group " + harfler[index % 8]);
            }else  if (index / 8 < 3) {
                baslik.setText("3rd Team of Group " + harfler[index % 8]);
            }else  if (index / 8 < 4) {
                baslik.setText("4th Team of Group " + harfler[index % 8]);
            }

            // The localized title replaces the English one set just above; index 13 gives group F
            // with the iktm string.
            if (index / 8 < 1) {
                baslik.setText(getString(R.string.grup) + " " + harfler[index % 8] + " - " + getString(R.string.brtm));
            } else  if (index / 8 < 2) {
                baslik.setText(getString(R.string.grup) + " " + harfler[index % 8] + " - " + getString(R.string.iktm));
            }else  if (index / 8 < 3) {
                baslik.setText(getString(R.string.grup) + " " + harfler[index % 8] + " - " + getString(R.string.uctm));
            }else  if (index / 8 < 4) {
                baslik.setText(getString(R.string.grup) + " " + harfler[index % 8] + " - " + getString(R.string.dttm));
            }

            ListView listElemanlari = view.findViewById(R.id.listeTakimlar);

            Adapter2 adapter = new Adapter2(this, grup, bayrak);

            listElemanlari.setAdapter(adapter);
            listElemanlari.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Text, image and tag are set together; kontrol and gecis read the tag.
                    takimList.get(index).setText(grup.get(position));
                    fotoList.get(index).setImageResource(bayrak.get(position));
                    fotoList.get(index).setTag(bayrak.get(position));

                    // Removing the pick stops one team from filling two slots of the same group. A
                    // team already shown in this slot is not returned to the list; only sifirlama
                    // or arrayListler restores it.
                    grup.remove(position);
                    bayrak.remove(position);

                    acikKontrol = 0;

                    alertDialog.cancel();

                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    acikKontrol = 0;

                    alertDialog.cancel();

                }
            });
        }

    }



    /**
     * Closes the navigation drawer only when it is open; otherwise nothing happens.
     */
    public void geriDon(View view) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void menuAc(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Layout click handlers that only delegate to the dialog methods below.
     */
    public void digerleri(View view) {
        digerAlertAc();
    }

    public void iletisimler(View view) {
        iletisimAlertAc();
    }

    public void hakkindaUyg(View view) {
        hakkinda();
    }

    /**
     * Cancelable about dialog; its close text cancels it.
     */
    private void hakkinda() {

        View view1 = LayoutInflater.from(this).inflate(R.layout.hakkinda_alert, null);

        AlertDialog alertHak = new AlertDialog.Builder(this).setView(view1).create();
        alertHak.show();

        alertHak.setCancelable(true);

        TextView tmm = view1.findViewById(R.id.alertHakKapa);

        tmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertHak.cancel();

            }
        });

    }

    /**
     * Shares a plain-text store link through the system chooser. Any exception from starting it is
     * printed and the screen stays as it is.
     */
    public void paylasmalar(View view) {

        try{
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"World Championship Calculator ");
            String shareMessage= "https://play.google.com/store/apps/details?id=com.example.dunyakupasi";
            intent.putExtra(Intent.EXTRA_TEXT,shareMessage);
            startActivity(Intent.createChooser(intent,"Share"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Yes opens the developer's store page with ACTION_VIEW and then closes the dialog; No just
     * closes it.
     */
    private void digerAlertAc() {

        View view = LayoutInflater.from(this).inflate(R.layout.diger,null);

        TextView evet = view.findViewById(R.id.evet);
        TextView hayır = view.findViewById(R.id.hayir);

        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The catch repeats the same intent; a second failure there is only logged.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (Exception e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                alert.cancel();
            }
        });

        hayır.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();

            }
        });


    }

    /**
     * Cancelable contact dialog whose single button closes it.
     */
    public void iletisimAlertAc() {

        View view = LayoutInflater.from(this).inflate(R.layout.iletisim,null);

        TextView tamam = view.findViewById(R.id.buttoniletisim);

        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();

       tamam.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               alert.cancel();
           }
       });

    }

    /**
     * Back never finishes the activity the normal way, because super is not called; it only opens
     * the exit prompt. Yes moves the task to the back and ends the process, and No closes the
     * prompt.
     */
    @Override
    public void onBackPressed() {

        View view = LayoutInflater.from(this).inflate(R.layout.geridon,null);

        TextView evet = view.findViewById(R.id.evetCik);
        TextView hayır = view.findViewById(R.id.hayirCik);

        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);

            }
        });
        hayır.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }

    // intersttial reklamı al
    public void createinterAd(AdRequest adRequest2){
        // Loads an interstitial into mInterstitialAd and attaches callbacks that make gecis the
        // next step once the ad is dismissed or fails to show. A load failure leaves the field
        // null, so ileri moves on without an ad.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");

                                // gecis runs only after the ad closes, so the next screen opens
                                // after the user has left the ad.
                                gecis();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                gecis();

                            }

                            // The field is cleared once the ad shows, so ileri never shows a spent
                            // ad again.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

    }

    // ödüllü reklamı al
    private void loadRewardedAd() {
        // Loads a rewarded ad into mRewardedAd. The field is cleared when the ad shows, so
        // showRewardedAd never reuses a spent ad, and dismissal triggers the next load. A load
        // failure leaves the field null with no retry here.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;

                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {


                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                loadRewardedAd();
                            }
                        });
                    }
                });
    }

    /**
     * Shows the rewarded ad if one is loaded. The toast naming eklenecekTakim appears only when
     * the reward callback fires; otherwise there is only a log line.
     */
    private void showRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("TAG", "The user earned the reward.");
                    Toast.makeText(MainActivity.this,eklenecekTakim + " " + getString(R.string.eklendi),Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Reuses the diger layout with its texts replaced by the watch-ad prompt. Yes closes it and
     * opens hepsiniGoster to start the replacement flow, and No only closes it.
     */
    public void reklamIzle(View view) {

        View view2 = LayoutInflater.from(this).inflate(R.layout.diger, null);

        TextView evet = view2.findViewById(R.id.evet);
        TextView hayır = view2.findViewById(R.id.hayir);
        TextView text1 = view2.findViewById(R.id.hizliText1);
        TextView text2 = view2.findViewById(R.id.hizliText2);

        text1.setText(getResources().getString(R.string.reklam_izle));

        text2.setText(getResources().getString(R.string.degistir));

        final AlertDialog alert = new AlertDialog.Builder(this).setView(view2).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
                hepsiniGoster();
            }
        });

        hayır.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }

}
