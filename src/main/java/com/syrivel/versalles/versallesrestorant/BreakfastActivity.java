/*
 * Shows the breakfast dishes as a flip-through of pictures, with a title and description read from
 * an SQLite table named Menu. onCreate deletes every row of Menu and then inserts three breakfast
 * rows with ids 1 to 3. The previous and next buttons both go to onClick, which moves the
 * ViewFlipper, stores the shown child's 1-based position in id1, and calls consultar to load that
 * row into the two text views. Each database method opens and closes its own helper instance.
 */
package com.syrivel.versalles.versallesrestorant;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class BreakfastActivity extends AppCompatActivity implements View.OnClickListener{
    Button btnSig;
    Button btnAnt;
    ViewFlipper vfFotos;
    ImageView img1;
    ImageView img2;
    TextView txtVw1;
    TextView txtVw2;

    /**
     * Parallel arrays: entry a of id, nombre and Descripcion together make one row, and
     * GuardarMenu reads indexes 0 to 2 of each.
     */
    Integer[] id={1,2,3};
    String[] nombre={"Desayuno Americano","Desayuno típico panameño","Desayuno típico con hojaldres"};
    String[] Descripcion={"Rebanadas de pan tostado con mantequilla o mermelada (Fresa, Durazno o blueberries), huevos " +
            "un toque de sal y pimienta, y crujientes rebanadas de tocino. Para acompañar jugo, café o té. (También puedes " +
            "elegir cereal para acompañar).",
            "Crujientes tortillas de maíz recién hechas, con bistec de carne de res y guarnición de vegetales. Para " +
            "acompañar jugo, café o té.",
            "Crujientes hojaldres de harina de trigo y deliciosas salchichas de cerdo en guiso de tomate y vegetales. "+
            "Para acompañar jugo, café o té"};
    /**
     * Text id of the dish on screen, written by onClick and read by consultar; it is null until
     * the first button press.
     */
    String id1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakfast);
        btnSig=(Button)findViewById(R.id.btnnxt);
        btnAnt=(Button)findViewById(R.id.btnprv);
        vfFotos=(ViewFlipper)findViewById(R.id.viewFlipper);
        img1=(ImageView)findViewById(R.id.id1);
        img2=(ImageView)findViewById(R.id.id2);
        txtVw1=(TextView)findViewById(R.id.titulo);
        txtVw2=(TextView)findViewById(R.id.Descripcion);

        btnSig.setOnClickListener(this);
        btnAnt.setOnClickListener(this);


        // Delete runs before insert so that ids 1 to 3 are not added on top of rows left by an
        // earlier run or another screen. The text views get no dish until a button is pressed.
        eliminar();
        GuardarMenu();

    }
    public void GuardarMenu()
    {
        int a=0;
        // Runs for a = 0, 1 and 2, one insert per dish. If a step throws, the toast shows and the
        // loop stops, and rows already inserted stay.
        while (a<=2)
        {
            try{


                VersallesSQLiteHelper usdbh =
                new VersallesSQLiteHelper(this, "Menu", null, 1);
                SQLiteDatabase db = usdbh.getWritableDatabase();
                //Insertamos los datos en la tabla Menu
                ContentValues nuevoRegistro = new ContentValues();
                nuevoRegistro.put("id", id[a]);

                nuevoRegistro.put("categoria", "Desayunos");
                nuevoRegistro.put("nombre", nombre[a]);
                nuevoRegistro.put("descripcion", Descripcion[a]);

                db.insert("Menu", null, nuevoRegistro);
                usdbh.close();
                a++;


            }catch(Exception ex)
            {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();break;
            }
        }
    }
    public void consultar(String id)
    {


        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // The filter uses the field id1 rather than the parameter; onClick assigns id1 just
            // before each call, so both hold the same value.
            Cursor c = db.rawQuery(" SELECT * FROM Menu where id ='"+id1+"'", null);
            // Copies the third and fourth columns of each matching row into the title and
            // description. With several matches the last row's text remains, and with none the
            // views keep their previous text.
            if (c.moveToFirst()) {
                do {
                    txtVw1.setText(c.getString(2));
                    txtVw2.setText(c.getString(3));

                } while(c.moveToNext());
            }
            c.close();
            usdbh.close();

        }catch (Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al consultar",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnprv:
                    vfFotos.showPrevious();
                    // Child index plus one gives the id; for example, stepping back from child 0
                    // wraps to the last child, which with three children gives index 2 and id1
                    // "3".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                case R.id.btnnxt:
                    vfFotos.showNext();
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);
                    break;
                    default:break;
            }
        }catch (Exception ex){

            ex.printStackTrace();
            Toast.makeText(this,"Error al obtener ID",Toast.LENGTH_LONG).show();
        }
    }
    public void eliminar()
    {
        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // A null where clause removes every row of Menu, whichever screen inserted it.
            db.delete("Menu",null,null);
            usdbh.close();
        }catch(Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();
        }

    }
}
