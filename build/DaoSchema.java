/*
 * Declares seven tables for greenDAO and hands them to its generator, which writes their source
 * files into the directory named by the first argument. main builds the schema at version 1, adds
 * each table through entity(), so that the key column always comes first, then adds that table's
 * own columns. Without an argument, args[0] throws ArrayIndexOutOfBoundsException before anything
 * is written.
 */
import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * The app's greenDAO schema. Run in Maven's generate-sources phase; greenDAO's generator writes the
 * entities (com.dallatia.camviewplus.model), their DAOs, DaoMaster and DaoSession
 * (com.dallatia.camviewplus.db) into the folder given as the argument.
 */
public class DaoSchema {

    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.dallatia.camviewplus.model");
        schema.setDefaultJavaPackageDao("com.dallatia.camviewplus.db");

        Entity device = entity(schema, "DeviceModel");
        device.addStringProperty("devName");
        device.addStringProperty("address");
        // Properties marked notNull come out as primitive int or long fields; the unmarked ones
        // come out as nullable Integer, Long or String.
        device.addIntProperty("port").notNull();
        device.addStringProperty("userName");
        device.addStringProperty("password");
        device.addIntProperty("pushOn").notNull();
        device.addStringProperty("pushID");
        device.addIntProperty("pushType").notNull();

        Entity channel = entity(schema, "ChannelModel");
        // deviceKey is only a plain long column: no relation to DeviceModel's primaryKey is
        // declared here, so nothing generated keeps the two in step.
        channel.addLongProperty("deviceKey");
        channel.addIntProperty("channelNO").notNull();
        channel.addStringProperty("channelName");

        Entity alarm = entity(schema, "AlarmInfoModel");
        alarm.addStringProperty("pushID");
        alarm.addStringProperty("devName");
        alarm.addIntProperty("pushType").notNull();
        alarm.addIntProperty("alarmType").notNull();
        alarm.addStringProperty("alarmTime");
        alarm.addIntProperty("channel").notNull();
        alarm.addStringProperty("channelName");
        alarm.addStringProperty("faceName");
        alarm.addStringProperty("groupName");
        alarm.addLongProperty("faceId").notNull();
        alarm.addIntProperty("objType").notNull();

        Entity group = entity(schema, "GroupModel");
        group.addStringProperty("groupName");

        Entity groupChannel = entity(schema, "GroupChannelModel");
        groupChannel.addLongProperty("groupKey");
        groupChannel.addLongProperty("channelKey");

        Entity token = entity(schema, "DallaTiaPushTokenModel");
        token.addLongProperty("deviceKey").notNull();
        token.addStringProperty("accessToken");

        Entity queryResult = entity(schema, "DallaTiaPushQueryResultModel");
        queryResult.addLongProperty("deviceKey").notNull();
        queryResult.addStringProperty("filterBean");

        // greenDAO's generator refuses to write into a directory that does not exist, so it is
        // created first; mkdirs does nothing when the directory is already there.
        new java.io.File(args[0]).mkdirs();
        new DaoGenerator().generateAll(schema, args[0]);
    }

    /**
     * Every table gets a long column named "primaryKey" as its autoincrementing primary key, added
     * before any other property so it is always the first column.
     */
    private static Entity entity(Schema schema, String name) {
        Entity entity = schema.addEntity(name);
        entity.addLongProperty("primaryKey").primaryKey().autoincrement();
        return entity;
    }
}
